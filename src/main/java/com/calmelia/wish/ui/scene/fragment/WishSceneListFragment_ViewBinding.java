/*
 * Binds the wish-scene list fragment's header views: the cover, title, info, avatar group and
 * wisher count are stored as fields, and the coupon-amount text is also a click target forwarding
 * to the fragment's onClick. unbind clears all eight fields, then detaches that one listener and
 * drops the kept view.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.widget.view.FourAvatarView;

public class WishSceneListFragment_ViewBinding implements Unbinder {
  private WishSceneListFragment target;

  private View tvCouponAmountView;

  @UiThread
  public WishSceneListFragment_ViewBinding(final WishSceneListFragment target, View source) {
    this.target = target;

    // One local View carries the lookup of the only clickable view from find to cast to listener.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvSceneTitle = Utils.findRequiredViewAsType(source, R.id.tv_scene_title, "field 'tvSceneTitle'", TextView.class);
    target.tvSceneInfo = Utils.findRequiredViewAsType(source, R.id.tv_scene_info, "field 'tvSceneInfo'", TextView.class);
    target.fourAvatar = Utils.findRequiredViewAsType(source, R.id.four_avatar, "field 'fourAvatar'", FourAvatarView.class);
    target.tvWisherAmount = Utils.findRequiredViewAsType(source, R.id.tv_wisher_amount, "field 'tvWisherAmount'", TextView.class);
    // The coupon-amount text is the single view that both becomes a field and takes taps, so its
    // View is kept in tvCouponAmountView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_coupon_amount, "field 'tvCouponAmount' and method 'onClick'");
    target.tvCouponAmount = Utils.castView(view, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    tvCouponAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The content views are required as LinearLayout; any other type under these ids throws here
    // with the quoted field name.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishSceneListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvSceneTitle = null;
    target.tvSceneInfo = null;
    target.fourAvatar = null;
    target.tvWisherAmount = null;
    target.tvCouponAmount = null;
    target.llContent = null;
    target.rlContent = null;

    tvCouponAmountView.setOnClickListener(null);
    tvCouponAmountView = null;
  }
}
