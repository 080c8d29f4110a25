/*
 * Binds MyWalletActivity by copying the toolbar parts, six display text views, the confirm button,
 * the amount row and the toolbar edit text into the activity's fields. Three of these, the confirm
 * button, the amount row and the edit text, get debouncing click listeners that forward to the
 * activity's one onClick(View), which must branch on the view. Lookups are required, so
 * construction throws IllegalStateException if any id is absent or has the wrong class. unbind()
 * can run once, nulling all twelve fields, then detaching and dropping the three saved click
 * views.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * These hold the three clickable views so unbind() can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnConfirmView;
  private View llWalletAmountView;
  private View toolbarEditView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Needs the activity's layout already attached to its window, because lookups start from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // These six text views get no listener here, so unbind() only nulls their fields and keeps no
    // separate reference to them.
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWalletCanWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_can_withdrawal, "field 'tvWalletCanWithdrawal'", TextView.class);
    target.tvHistoryAwardSum = Utils.findRequiredViewAsType(source, R.id.tv_history_award_sum, "field 'tvHistoryAwardSum'", TextView.class);
    target.tvAbandonedSum = Utils.findRequiredViewAsType(source, R.id.tv_abandoned_sum, "field 'tvAbandonedSum'", TextView.class);
    target.tvInsistingWish = Utils.findRequiredViewAsType(source, R.id.tv_insisting_wish, "field 'tvInsistingWish'", TextView.class);
    target.tvFinishingWish = Utils.findRequiredViewAsType(source, R.id.tv_finishing_wish, "field 'tvFinishingWish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The listener captures target, so it is removed in unbind() to stop the button from keeping
    // the activity alive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole amount row is bound as a LinearLayout and made clickable, and its clicks reach the
    // same onClick as the confirm button and the toolbar edit text.
    view = Utils.findRequiredView(source, R.id.ll_wallet_amount, "field 'llWalletAmount' and method 'onClick'");
    target.llWalletAmount = Utils.castView(view, R.id.ll_wallet_amount, "field 'llWalletAmount'", LinearLayout.class);
    llWalletAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar edit text is the third click source; without a listener here its taps would not
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'toolbarEdit' and method 'onClick'");
    target.toolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    toolbarEditView = view;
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
    MyWalletActivity target = this.target;
    // A null target means the binding was already cleared, and the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvWithdrawAmount = null;
    target.tvWalletCanWithdrawal = null;
    target.tvHistoryAwardSum = null;
    target.tvAbandonedSum = null;
    target.tvInsistingWish = null;
    target.tvFinishingWish = null;
    target.btnConfirm = null;
    target.llWalletAmount = null;
    target.toolbarEdit = null;

    // Listeners are detached in the order they were attached, using the saved views because the
    // activity's fields are already null by this point.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llWalletAmountView.setOnClickListener(null);
    llWalletAmountView = null;
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
  }
}
