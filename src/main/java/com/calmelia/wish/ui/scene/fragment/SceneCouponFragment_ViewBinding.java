/*
 * Binds the scene coupon dialog fragment: its close button sends taps to the fragment's onClick,
 * and the refresh container, list and content layout are stored in its fields. unbind clears those
 * four fields once and then removes the close button's listener.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class SceneCouponFragment_ViewBinding implements Unbinder {
  private SceneCouponFragment target;

  private View ivCloseView;

  @UiThread
  public SceneCouponFragment_ViewBinding(final SceneCouponFragment target, View source) {
    this.target = target;

    View view;
    // The close button is both a field and a click target, so it is looked up once and its View is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The content view is required as a LinearLayout; a layout with another type under this id
    // throws when the fragment's view is bound.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.swipeLayout = null;
    target.recyclerView = null;
    target.flContent = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
