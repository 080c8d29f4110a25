/*
 * Connects WithdrawalActivity to its layout: toolbar parts, wish-name and amount texts, and the
 * confirm button. The button is wired to the activity's onClick through a debounced listener.
 * unbind nulls the six fields and detaches that listener, and throws if called again.
 */
package com.calmelia.wish.ui.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a repeated call.
   */
  private WithdrawalActivity target;

  /**
   * Kept so unbind can detach the listener after nulling the activity's btnConfirm.
   */
  private View btnConfirmView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The content view must already be set, because lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // This id is written tvWishName in the layout, unlike the underscore ids around it.
    target.tvWishName = Utils.findRequiredViewAsType(source, R.id.tvWishName, "field 'tvWishName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced, so a fast double tap on confirm calls onClick once.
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
    WithdrawalActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvWishName = null;
    target.tvAmount = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
