/*
 * Connects the fragment's annotated view fields to views in the inflated layout and routes clicks
 * on the like icon to onClick. unbind undoes both and nulls every field, which is why the
 * fragment's animation callbacks check for null views.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoversStarWishDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private LoversStarWishDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the like icon.
   */
  private View ivZanView;

  @UiThread
  public LoversStarWishDetailFragment_ViewBinding(final LoversStarWishDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type, naming the field
    // in the message.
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
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivRunning = Utils.findRequiredViewAsType(source, R.id.iv_running, "field 'ivRunning'", ImageView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
    target.tvAwardAmount = Utils.findRequiredViewAsType(source, R.id.tv_award_amount, "field 'tvAwardAmount'", TextView.class);
    target.flAvatarAbove = Utils.findRequiredViewAsType(source, R.id.fl_avatar_above, "field 'flAvatarAbove'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoversStarWishDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ivRunning = null;
    target.pbWish = null;
    target.tvAwardAmount = null;
    target.flAvatarAbove = null;

    // Removing the listener means the view no longer holds the anonymous listener that references
    // the fragment.
    ivZanView.setOnClickListener(null);
    ivZanView = null;
  }
}
