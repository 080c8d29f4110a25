/*
 * Binds the views of WishDeductionSettingActivity: toolbar, two clickable arrow form lines, two
 * detail form lines, amount and institution texts, an agreement check box with its text, and a
 * confirm button. The bank line, deduction-time line, agreement text and confirm button receive
 * debounced click handlers, and all of them call the activity's one onClick with the tapped view.
 * The constructor sets 12 fields and four listeners, and unbind clears exactly those. A repeated
 * unbind throws.
 */
package com.calmelia.wish.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.calmelia.wish.ui.wish.weight.DetailFormLine;

public class WishDeductionSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and then throws on any later call.
   */
  private WishDeductionSettingActivity target;

  /**
   * These four raw references are the binding's own handles on the clickable views. unbind nulls
   * the typed activity fields before it detaches the listeners, so it needs them.
   */
  private View layoutWishBankView;
  private View layoutWishDeductionTimeView;
  private View tvAgreementView;
  private View btnConfirmView;

  @UiThread
  public WishDeductionSettingActivity_ViewBinding(WishDeductionSettingActivity target) {
    // Uses the decor view as the search root, so the activity must set its content view before
    // creating this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishDeductionSettingActivity_ViewBinding(final WishDeductionSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Each clickable view is found once without a type, then cast for its field. The untyped
    // reference goes to the listener so find and cast need not run twice.
    view = Utils.findRequiredView(source, R.id.layout_wish_bank, "field 'layoutWishBank' and method 'onClick'");
    target.layoutWishBank = Utils.castView(view, R.id.layout_wish_bank, "field 'layoutWishBank'", ArrowFormLine.class);
    layoutWishBankView = view;
    // Debouncing ignores extra clicks until the main thread has handled the first, so a double tap
    // on the bank line opens onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers share this onClick, so the activity branches on the received view to
        // tell the bank line, deduction time, agreement text and confirm apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wish_deduction_time, "field 'layoutWishDeductionTime' and method 'onClick'");
    target.layoutWishDeductionTime = Utils.castView(view, R.id.layout_wish_deduction_time, "field 'layoutWishDeductionTime'", ArrowFormLine.class);
    layoutWishDeductionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The deduction-limit line is a DetailFormLine with no click handler, unlike the two arrow
    // lines above.
    target.layoutWishDeductionLimit = Utils.findRequiredViewAsType(source, R.id.layout_wish_deduction_limit, "field 'layoutWishDeductionLimit'", DetailFormLine.class);
    target.tvWishMoney = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tvWishMoney'", TextView.class);
    target.layoutWishFund = Utils.findRequiredViewAsType(source, R.id.layout_wish_fund, "field 'layoutWishFund'", DetailFormLine.class);
    target.tvInstitution = Utils.findRequiredViewAsType(source, R.id.tv_institution, "field 'tvInstitution'", TextView.class);
    // The check box is bound only as a field; this binding attaches no listener to it.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // The agreement text is clickable separately from the check box beside it, and its clicks go
    // to onClick instead of toggling the box.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm is bound last, after every field it might read.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    WishDeductionSettingActivity target = this.target;
    // Guards against a second unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so code in the activity
    // that touches them after unbind will see null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutWishBank = null;
    target.layoutWishDeductionTime = null;
    target.layoutWishDeductionLimit = null;
    target.tvWishMoney = null;
    target.layoutWishFund = null;
    target.tvInstitution = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btnConfirm = null;

    // The listeners are removed in binding order. Each one captured the activity, so leaving one
    // attached would keep the activity reachable through that view.
    layoutWishBankView.setOnClickListener(null);
    layoutWishBankView = null;
    layoutWishDeductionTimeView.setOnClickListener(null);
    layoutWishDeductionTimeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
