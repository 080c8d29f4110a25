/*
 * Binds the bind-card list screen to a BindBankCardListActivity. It looks up the toolbar views,
 * refresh container, list and confirm button by id and stores them in the activity's fields. Only
 * the confirm button gets a debounced listener, which forwards to the activity's onClick(View).
 * unbind() clears the fields and detaches that listener, and it throws if repeated.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class BindBankCardListActivity_ViewBinding implements Unbinder {
  private BindBankCardListActivity target;

  /**
   * Kept so unbind() can detach the listener after target.btnConfirm has been nulled.
   */
  private View btnConfirmView;

  @UiThread
  public BindBankCardListActivity_ViewBinding(BindBankCardListActivity target) {
    // Searches from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardListActivity_ViewBinding(final BindBankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Clicks arriving before the previous click's reset has run on the main thread are dropped.
    // The listener holds the activity through the captured constructor parameter.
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
    BindBankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.swipeLayout = null;
    target.recyclerView = null;
    target.btnConfirm = null;

    // Detaching here breaks the button's reference to the activity held by the listener.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
