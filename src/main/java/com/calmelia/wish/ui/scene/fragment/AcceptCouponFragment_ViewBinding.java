/*
 * Wires the coupon-centre fragment to its layout: the constructor looks up the swipe-to-refresh
 * container and the list inside the given root view and stores them in the fragment, and unbind
 * clears them again; unbind may be called only once per binding.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class AcceptCouponFragment_ViewBinding implements Unbinder {
  private AcceptCouponFragment target;

  @UiThread
  public AcceptCouponFragment_ViewBinding(AcceptCouponFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCouponFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
  }
}
