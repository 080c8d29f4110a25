/*
 * Connects BlessingDetailActivity to its layout: the blessing-amount text, blessing list, toolbar
 * parts and swipe-refresh container. No click handlers are bound, so unbind only nulls the six
 * fields, and it throws if the bindings were already cleared.
 */
package com.calmelia.wish.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class BlessingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a finished binding.
   */
  private BlessingDetailActivity target;

  @UiThread
  public BlessingDetailActivity_ViewBinding(BlessingDetailActivity target) {
    // Looks views up under the window's decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlessingDetailActivity_ViewBinding(BlessingDetailActivity target, View source) {
    this.target = target;

    // Throws with a message naming field 'tvBlessingAmount' if tv_blessing_amount is missing or
    // not a TextView.
    target.tvBlessingAmount = Utils.findRequiredViewAsType(source, R.id.tv_blessing_amount, "field 'tvBlessingAmount'", TextView.class);
    target.rvBlessing = Utils.findRequiredViewAsType(source, R.id.rv_blessing, "field 'rvBlessing'", RecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlessingDetailActivity target = this.target;
    // Prevents a second teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlessingAmount = null;
    target.rvBlessing = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.swipeLayout = null;
  }
}
