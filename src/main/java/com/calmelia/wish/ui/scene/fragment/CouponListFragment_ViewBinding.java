/*
 * Connects the user's coupon list fragment to its layout: the constructor finds the refresh
 * container, the list and three status buttons, stores each in the fragment and routes taps on all
 * three buttons to the fragment's single onClick, which must tell them apart by the clicked view.
 * Each button view is also kept in this binding so that unbind can detach its listener after
 * clearing the fragment's fields.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.widget.view.SelectorButton;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  private View sbEnableUseView;
  private View sbUsedView;
  private View sbOverdueView;

  @UiThread
  public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view is found once as a plain View and then cast, so the same reference serves both the
    // field and the listener; a missing id or a wrong type throws, with the quoted text in the
    // message.
    view = Utils.findRequiredView(source, R.id.sb_enable_use, "field 'sbEnableUse' and method 'onClick'");
    target.sbEnableUse = Utils.castView(view, R.id.sb_enable_use, "field 'sbEnableUse'", SelectorButton.class);
    sbEnableUseView = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_used, "field 'sbUsed' and method 'onClick'");
    target.sbUsed = Utils.castView(view, R.id.sb_used, "field 'sbUsed'", SelectorButton.class);
    sbUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_overdue, "field 'sbOverdue' and method 'onClick'");
    target.sbOverdue = Utils.castView(view, R.id.sb_overdue, "field 'sbOverdue'", SelectorButton.class);
    sbOverdueView = view;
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
    CouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
    target.sbEnableUse = null;
    target.sbUsed = null;
    target.sbOverdue = null;

    // Removing the listeners ends the views' references to the fragment, which each anonymous
    // listener captures.
    sbEnableUseView.setOnClickListener(null);
    sbEnableUseView = null;
    sbUsedView.setOnClickListener(null);
    sbUsedView = null;
    sbOverdueView.setOnClickListener(null);
    sbOverdueView = null;
  }
}
