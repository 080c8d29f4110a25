/*
 * Binds the bank-card entry screen to an AddBankCardActivity. The constructor looks up each
 * required view by id under a root view and stores it in the activity's field. Five of those views
 * also get debounced click listeners, and all of them forward to the activity's single
 * onClick(View). unbind() reverses this by clearing the fields and detaching the listeners, and it
 * may run only once per binding.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields. unbind() sets it to null, which is also what
   * makes a second call fail.
   */
  private AddBankCardActivity target;

  /**
   * The five clickable views are kept apart from the activity's fields because unbind() nulls
   * those fields first and still needs these views to detach their listeners.
   */
  private View layoutChoiceBankView;
  private View layoutIdExpirationDateView;
  private View btnSmsCodeView;
  private View tvAgreementView;
  private View btnConfirmView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches from the window's decor view, so the whole window is covered. The content view must
    // already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // absent. The typed form also throws when the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // For each clickable view, the raw View is fetched once, cast into the activity field, saved
    // for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_choice_bank, "field 'layoutChoiceBank' and method 'onClick'");
    target.layoutChoiceBank = Utils.castView(view, R.id.layout_choice_bank, "field 'layoutChoiceBank'", ArrowFormLine.class);
    layoutChoiceBankView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so a quick double tap calls onClick once. It captures the constructor's
    // target parameter, not the field, so only detaching it in unbind() drops that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutCardNumber = Utils.findRequiredViewAsType(source, R.id.layout_card_number, "field 'layoutCardNumber'", EditFormLine.class);
    target.layoutCardOwnerName = Utils.findRequiredViewAsType(source, R.id.layout_card_owner_name, "field 'layoutCardOwnerName'", EditFormLine.class);
    target.layoutCardOwnerId = Utils.findRequiredViewAsType(source, R.id.layout_card_owner_id, "field 'layoutCardOwnerId'", EditFormLine.class);
    view = Utils.findRequiredView(source, R.id.layout_id_expiration_date, "field 'layoutIdExpirationDate' and method 'onClick'");
    target.layoutIdExpirationDate = Utils.castView(view, R.id.layout_id_expiration_date, "field 'layoutIdExpirationDate'", ArrowFormLine.class);
    layoutIdExpirationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutCardOwnerPhone = Utils.findRequiredViewAsType(source, R.id.layout_card_owner_phone, "field 'layoutCardOwnerPhone'", EditFormLine.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onClick'");
    // Cast as TextView, so the activity's btnSmsCode field must be assignable from TextView.
    target.btnSmsCode = Utils.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", TextView.class);
    btnSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fetched without a cast, so it only has to exist.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Bindings are single-use: the first call clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.layoutChoiceBank = null;
    target.layoutCardNumber = null;
    target.layoutCardOwnerName = null;
    target.layoutCardOwnerId = null;
    target.layoutIdExpirationDate = null;
    target.layoutCardOwnerPhone = null;
    target.etSmsCode = null;
    target.btnSmsCode = null;
    target.viewLine = null;
    target.tvAgreement = null;
    target.btnConfirm = null;
    target.cbAnonymous = null;

    // Detaching each listener removes the views' hold on the captured activity. Clearing the saved
    // field afterwards leaves the binding holding no views.
    layoutChoiceBankView.setOnClickListener(null);
    layoutChoiceBankView = null;
    layoutIdExpirationDateView.setOnClickListener(null);
    layoutIdExpirationDateView = null;
    btnSmsCodeView.setOnClickListener(null);
    btnSmsCodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
