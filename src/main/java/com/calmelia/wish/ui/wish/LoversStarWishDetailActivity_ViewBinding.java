/*
 * Binds the activity's view fields to views under a root view, wires its two click targets, and
 * clears everything in unbind. The constructor looks up each id as a required view of the declared
 * type, so a missing or wrongly typed view fails at bind time, with the field name in the message.
 * iv_zan and toolbar_edit get debouncing listeners that forward to the activity's onClick. Their
 * views are kept so unbind can detach those listeners, and unbind works only once; a second call
 * throws.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoversStarWishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoversStarWishDetailActivity target;

  /**
   * Held only so unbind can remove the click listener it installed on iv_zan.
   */
  private View ivZanView;

  private View toolbarEditView;

  /**
   * Uses the window's decor view as the root in which all ids are looked up.
   */
  @UiThread
  public LoversStarWishDetailActivity_ViewBinding(LoversStarWishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoversStarWishDetailActivity_ViewBinding(final LoversStarWishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivLoverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lover_avatar, "field 'ivLoverAvatar'", CircleImageView.class);
    target.tvLoverNickname = Utils.findRequiredViewAsType(source, R.id.tv_lover_nickname, "field 'tvLoverNickname'", TextView.class);
    target.ivWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon_disable, "field 'ivWishIconDisable'", ImageView.class);
    target.ivWishStar = Utils.findRequiredViewAsType(source, R.id.iv_wish_star, "field 'ivWishStar'", ImageView.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.tvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'tvWishTitle'", TextView.class);
    target.tvWishAmount = Utils.findRequiredViewAsType(source, R.id.tv_wish_amount, "field 'tvWishAmount'", TextView.class);
    target.tvWishDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_wish_date_limit, "field 'tvWishDateLimit'", TextView.class);
    // Looked up as a plain view first because the same view needs both the typed field and a click
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to onClick,
    // which limits duplicate like requests from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'toolbarEdit' and method 'onClick'");
    target.toolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    toolbarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRunning = Utils.findRequiredViewAsType(source, R.id.iv_running, "field 'ivRunning'", ImageView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
    target.flAvatarAbove = Utils.findRequiredViewAsType(source, R.id.fl_avatar_above, "field 'flAvatarAbove'", FrameLayout.class);
  }

  /**
   * Clears target before anything else so a second call hits the exception above. The activity's
   * view fields are then set to null, and the two stored views lose their click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoversStarWishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivLoverAvatar = null;
    target.tvLoverNickname = null;
    target.ivWishIconDisable = null;
    target.ivWishStar = null;
    target.ivWishStatus = null;
    target.tvWishTitle = null;
    target.tvWishAmount = null;
    target.tvWishDateLimit = null;
    target.ivZan = null;
    target.tvZan = null;
    target.llContent = null;
    target.toolbarEdit = null;
    target.ivRunning = null;
    target.pbWish = null;
    target.flAvatarAbove = null;

    ivZanView.setOnClickListener(null);
    ivZanView = null;
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
  }
}
