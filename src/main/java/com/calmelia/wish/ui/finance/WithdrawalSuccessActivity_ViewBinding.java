/*
 * Connects WithdrawalSuccessActivity to its layout. The constructor looks up each required view by
 * id in the given root, stores it in the matching activity field and sends iv_close clicks to the
 * activity's onClick through a debouncing listener. unbind clears those fields and the click
 * listener and throws if the bindings were already cleared.
 */
package com.calmelia.wish.ui.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  private View ivCloseView;

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws using the description string if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankAccountId = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_id, "field 'tvBankAccountId'", TextView.class);
    target.tvBankAccountOwner = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_owner, "field 'tvBankAccountOwner'", TextView.class);
    target.tvWithdrawalCash = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_cash, "field 'tvWithdrawalCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvBankAccountId = null;
    target.tvBankAccountOwner = null;
    target.tvWithdrawalCash = null;

    // Removing the listener stops the close view from keeping a reference to the activity after
    // unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
