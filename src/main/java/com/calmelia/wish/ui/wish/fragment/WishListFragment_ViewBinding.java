/*
 * Binds WishListFragment's swipe refresh layout and recycler view from the root view it is given,
 * and nulls both fields in unbind, which throws if it runs a second time.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class WishListFragment_ViewBinding implements Unbinder {
  private WishListFragment target;

  @UiThread
  public WishListFragment_ViewBinding(WishListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or of another class, and then the second
    // field stays unset.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
  }
}
