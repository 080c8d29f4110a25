/*
 * Connects MessageActivity to its layout: the blessing entry, swipe-refresh container, message
 * list and toolbar parts. The blessing entry is wired to the activity's onClick through a
 * debounced listener. unbind nulls the six fields, detaches that listener and throws if called a
 * second time.
 */
package com.calmelia.wish.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then null.
   */
  private MessageActivity target;

  /**
   * Own reference to the blessing entry, so unbind can detach its listener after the activity's
   * field is cleared.
   */
  private View llBlessingView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Use after the layout is set; lookups go through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and onClick, since this view serves both.
    view = Utils.findRequiredView(source, R.id.ll_blessing, "field 'llBlessing' and method 'onClick'");
    target.llBlessing = Utils.castView(view, R.id.ll_blessing, "field 'llBlessing'", LinearLayout.class);
    llBlessingView = view;
    // Debounced, so repeated quick taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBlessing = null;
    target.swipeLayout = null;
    target.rvMessage = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;

    // Drops the listener, which captures the activity.
    llBlessingView.setOnClickListener(null);
    llBlessingView = null;
  }
}
