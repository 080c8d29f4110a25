/*
 * Binds the couples' wish screen to a LoversWishInsistActivity. The constructor looks up the wish
 * icons, progress views, both partners' avatars and nicknames, and the toolbar by id under a root
 * view, and writes each into the activity. Five views, one of them not kept as a field, get
 * debounced listeners that all call the activity's single onClick(View). unbind() nulls every
 * field, detaches those five listeners and fails if called again.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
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

public class LoversWishInsistActivity_ViewBinding implements Unbinder {
  private LoversWishInsistActivity target;

  /**
   * These saved views let unbind() detach listeners after the activity's fields are cleared.
   * llBlessingAmountView is the only reference this binding keeps to that view.
   */
  private View toolbarShareView;
  private View rlMeView;
  private View rlLoverView;
  private View btnConfirmView;
  private View llBlessingAmountView;

  @UiThread
  public LoversWishInsistActivity_ViewBinding(LoversWishInsistActivity target) {
    // The decor view is the search root, so setContentView must run first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoversWishInsistActivity_ViewBinding(final LoversWishInsistActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, and a missing id reports both in the
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onClick'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookups throw if the id is absent or the view is not of the stated class.
    target.ivWishIcon = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon, "field 'ivWishIcon'", ImageView.class);
    target.ivWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon_disable, "field 'ivWishIconDisable'", ImageView.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.tvWishName = Utils.findRequiredViewAsType(source, R.id.tv_wish_name, "field 'tvWishName'", TextView.class);
    target.tvWishTime = Utils.findRequiredViewAsType(source, R.id.tv_wish_time, "field 'tvWishTime'", TextView.class);
    target.tvWishMoney = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tvWishMoney'", TextView.class);
    target.tvProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_progressBar, "field 'tvProgressBar'", TextView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
    // Both partner rows forward to the same onClick(View), so the activity has to branch on the
    // clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onClick'");
    target.rlMe = Utils.castView(view, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    rlMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lover, "field 'rlLover' and method 'onClick'");
    target.rlLover = Utils.castView(view, R.id.rl_lover, "field 'rlLover'", RelativeLayout.class);
    rlLoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debouncing drops a click arriving before the previous click's reset has run on the main
    // thread, which stops a quick double tap on confirm from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatars must be CircleImageView instances in the layout, or castView throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivLoverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lover_avatar, "field 'ivLoverAvatar'", CircleImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Fetched without a cast, so these status markers only need to exist and are stored as plain
    // Views.
    target.viewMyStatusPoint = Utils.findRequiredView(source, R.id.view_my_status_point, "field 'viewMyStatusPoint'");
    target.viewLoverStatusPoint = Utils.findRequiredView(source, R.id.view_lover_status_point, "field 'viewLoverStatusPoint'");
    target.tvBlessingAmount = Utils.findRequiredViewAsType(source, R.id.tv_blessing_amount, "field 'tvBlessingAmount'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvLoverNickname = Utils.findRequiredViewAsType(source, R.id.tv_lover_nickname, "field 'tvLoverNickname'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivMyTriangle = Utils.findRequiredViewAsType(source, R.id.iv_my_triangle, "field 'ivMyTriangle'", ImageView.class);
    target.ivLoverTriangle = Utils.findRequiredViewAsType(source, R.id.iv_lover_triangle, "field 'ivLoverTriangle'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Bound only for its click: no activity field receives this view, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_blessing_amount, "method 'onClick'");
    llBlessingAmountView = view;
    // The anonymous listener captures the constructor's target parameter, so it keeps the activity
    // reachable until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoversWishInsistActivity target = this.target;
    // target is non-null only while bound. Clearing it here makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarShare = null;
    target.ivWishIcon = null;
    target.ivWishIconDisable = null;
    target.ivWishStatus = null;
    target.tvWishName = null;
    target.tvWishTime = null;
    target.tvWishMoney = null;
    target.tvProgressBar = null;
    target.pbWish = null;
    target.rlMe = null;
    target.rlLover = null;
    target.flContainer = null;
    target.btnConfirm = null;
    target.ivAvatar = null;
    target.ivLoverAvatar = null;
    target.toolbarTitle = null;
    target.llContent = null;
    target.viewMyStatusPoint = null;
    target.viewLoverStatusPoint = null;
    target.tvBlessingAmount = null;
    target.tvNickname = null;
    target.tvLoverNickname = null;
    target.toolbar = null;
    target.ivMyTriangle = null;
    target.ivLoverTriangle = null;
    target.toolbarBack = null;

    // Each listener is removed before its saved view is cleared, so none of these views keeps the
    // activity reachable afterwards.
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    rlMeView.setOnClickListener(null);
    rlMeView = null;
    rlLoverView.setOnClickListener(null);
    rlLoverView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llBlessingAmountView.setOnClickListener(null);
    llBlessingAmountView = null;
  }
}
