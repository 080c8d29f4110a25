/*
 * Binds the alternate bank-card form to an AddOtherBankCardActivity. Required views are found by
 * id under a root view and assigned to the activity's fields. Three of them get debounced
 * listeners that forward to the activity's one onClick(View). unbind() clears those fields,
 * detaches the listeners and refuses a second call.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

public class AddOtherBankCardActivity_ViewBinding implements Unbinder {
  private AddOtherBankCardActivity target;

  /**
   * Saved so unbind() can still reach the clickable views after the activity's fields are nulled.
   */
  private View btnSmsCodeView;
  private View btnConfirmView;
  private View layoutChoiceBankView;

  @UiThread
  public AddOtherBankCardActivity_ViewBinding(AddOtherBankCardActivity target) {
    // The decor view is the search root, so setContentView must have run first or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOtherBankCardActivity_ViewBinding(final AddOtherBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout throws IllegalStateException with the quoted field name.
    // Lookups run top to bottom, so the first missing one is reported.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.layoutCardOwnerPhone = Utils.findRequiredViewAsType(source, R.id.layout_card_owner_phone, "field 'layoutCardOwnerPhone'", EditFormLine.class);
    target.layoutCardNumber = Utils.findRequiredViewAsType(source, R.id.layout_card_number, "field 'layoutCardNumber'", EditFormLine.class);
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onClick'");
    // Cast as Button here, so the activity's btnSmsCode field must accept a Button.
    target.btnSmsCode = Utils.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", Button.class);
    btnSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Each debounced listener ignores a click that arrives before the previous click's reset has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row gets no listener in this binding, so tapping it does not reach onClick through this
    // code.
    target.layoutIdExpirationDate = Utils.findRequiredViewAsType(source, R.id.layout_id_expiration_date, "field 'layoutIdExpirationDate'", ArrowFormLine.class);
    view = Utils.findRequiredView(source, R.id.layout_choice_bank, "field 'layoutChoiceBank' and method 'onClick'");
    target.layoutChoiceBank = Utils.castView(view, R.id.layout_choice_bank, "field 'layoutChoiceBank'", ArrowFormLine.class);
    layoutChoiceBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOtherBankCardActivity target = this.target;
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutCardOwnerPhone = null;
    target.layoutCardNumber = null;
    target.btnSmsCode = null;
    target.btnConfirm = null;
    target.layoutIdExpirationDate = null;
    target.layoutChoiceBank = null;
    target.etSmsCode = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    btnSmsCodeView.setOnClickListener(null);
    btnSmsCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    layoutChoiceBankView.setOnClickListener(null);
    layoutChoiceBankView = null;
  }
}
