/*
 * Connects StarWishDetailActivity's @BindView fields and its onClick handler to views in a layout.
 * The constructor looks up each id under a source view, casts the view and stores it on the
 * activity, and unbind clears every field again. The one-argument constructor uses the window's
 * decor view as the source. toolbar_edit and iv_zan get debounced listeners that forward to
 * onClick, and both views are also kept here so that unbind can remove those listeners. After
 * unbind, every bound field on the activity is null, which is why the activity's animation
 * callbacks check for null.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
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

public class StarWishDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which marks the binding as cleared, so
   * a second unbind throws IllegalStateException.
   */
  private StarWishDetailActivity target;

  /**
   * Kept separately so that its listener can still be removed after the activity's toolbarEdit
   * field has been cleared.
   */
  private View toolbarEditView;

  private View ivZanView;

  @UiThread
  public StarWishDetailActivity_ViewBinding(StarWishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarWishDetailActivity_ViewBinding(final StarWishDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field in the error raised when the id is missing or the view is
    // not an ImageView.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'toolbarEdit' and method 'onClick'");
    target.toolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    toolbarEditView = view;
    // Debounced listener, so a quick double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.ivWishStar = Utils.findRequiredViewAsType(source, R.id.iv_wish_star, "field 'ivWishStar'", ImageView.class);
    target.tvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'tvWishTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvWishAmount = Utils.findRequiredViewAsType(source, R.id.tv_wish_amount, "field 'tvWishAmount'", TextView.class);
    target.tvWishDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_wish_date_limit, "field 'tvWishDateLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    // Same forwarding for the like icon; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon_disable, "field 'ivWishIconDisable'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.ivRunning = Utils.findRequiredViewAsType(source, R.id.iv_running, "field 'ivRunning'", ImageView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarWishDetailActivity target = this.target;
    // The state is checked and the target cleared before any field is touched, so a repeated call
    // fails early instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarEdit = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.ivWishStatus = null;
    target.ivWishStar = null;
    target.tvWishTitle = null;
    target.tvNickname = null;
    target.tvWishAmount = null;
    target.tvWishDateLimit = null;
    target.ivZan = null;
    target.llContent = null;
    target.ivWishIconDisable = null;
    target.tvZan = null;
    target.ivRunning = null;
    target.pbWish = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // callbacks.
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
  }
}
