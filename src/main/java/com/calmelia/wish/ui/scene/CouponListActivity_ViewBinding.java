/*
 * Binds the coupon-list activity's toolbar parts, tab layout and pager, plus two clickable views,
 * tvReceiveCoupon and ivMoreWishScene, into the activity. Both clickables share one debounced path
 * into the activity's onClick, which receives the tapped view to tell them apart. Their views are
 * kept here so unbind can strip the listeners after nulling all seven activity fields.
 */
package com.calmelia.wish.ui.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.google.android.material.tabs.TabLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  /**
   * Kept only for unbind, which needs them to remove the listeners set in the constructor.
   */
  private View tvReceiveCouponView;
  private View ivMoreWishSceneView;

  /**
   * The root is the window decor view, so call this only after the content view is in place;
   * otherwise each required lookup throws.
   */
  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_coupon, "field 'tvReceiveCoupon' and method 'onClick'");
    target.tvReceiveCoupon = Utils.castView(view, R.id.tv_receive_coupon, "field 'tvReceiveCoupon'", TextView.class);
    tvReceiveCouponView = view;
    // ButterKnife's debounce flag is shared by all its listeners, so a tap on one clickable right
    // after a tap on the other is dropped until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_wish_scene, "field 'ivMoreWishScene' and method 'onClick'");
    target.ivMoreWishScene = Utils.castView(view, R.id.iv_more_wish_scene, "field 'ivMoreWishScene'", ImageView.class);
    ivMoreWishSceneView = view;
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
    CouponListActivity target = this.target;
    // Throws on a second unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvReceiveCoupon = null;
    target.ivMoreWishScene = null;

    tvReceiveCouponView.setOnClickListener(null);
    tvReceiveCouponView = null;
    ivMoreWishSceneView.setOnClickListener(null);
    ivMoreWishSceneView = null;
  }
}
