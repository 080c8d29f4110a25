/*
 * Looks up the recycler list and swipe-refresh layout in the given root view and stores them in
 * the proposal fragment's fields. Unbind drops both references, and a lookup whose id is absent or
 * whose view has another type throws.
 */
package com.calmelia.wish.ui.my.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class AssetDetailProposalFragment_ViewBinding implements Unbinder {
  private AssetDetailProposalFragment target;

  @UiThread
  public AssetDetailProposalFragment_ViewBinding(AssetDetailProposalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailProposalFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
