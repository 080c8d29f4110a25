/*
 * Binds the coupon-center activity's toolbar, tab strip, pager and two text views into the
 * activity's fields. It gives the single clickable image a debouncing listener that calls the
 * activity's onClick with the tapped view. Unbind reverses this: it nulls the eight fields, then
 * removes that one listener, and throws if it has already run.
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

public class AcceptCouponCenterActivity_ViewBinding implements Unbinder {
  private AcceptCouponCenterActivity target;

  private View ivMoreWishSceneView;

  /**
   * Searches the window's decor view, so it works only once the activity's content has been set;
   * before that, every required lookup fails.
   */
  @UiThread
  public AcceptCouponCenterActivity_ViewBinding(AcceptCouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to another view class, throws an IllegalStateException
   * from the lookup, with earlier fields left assigned.
   */
  @UiThread
  public AcceptCouponCenterActivity_ViewBinding(final AcceptCouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_wish_scene, "field 'ivMoreWishScene' and method 'onClick'");
    target.ivMoreWishScene = Utils.castView(view, R.id.iv_more_wish_scene, "field 'ivMoreWishScene'", ImageView.class);
    ivMoreWishSceneView = view;
    // The debounce drops a second click arriving before the main thread has re-enabled clicks, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvAcceptCouponChance = Utils.findRequiredViewAsType(source, R.id.tv_accept_coupon_chance, "field 'tvAcceptCouponChance'", TextView.class);
    target.tvAcceptCouponIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_accept_coupon_introduce, "field 'tvAcceptCouponIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivMoreWishScene = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvAcceptCouponChance = null;
    target.tvAcceptCouponIntroduce = null;

    // Dropping the listener removes the view's reference back to the activity, held through the
    // captured target.
    ivMoreWishSceneView.setOnClickListener(null);
    ivMoreWishSceneView = null;
  }
}
