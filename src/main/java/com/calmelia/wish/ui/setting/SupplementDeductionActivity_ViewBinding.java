/*
 * Binds SupplementDeductionActivity's toolbar, an amount text, two form-line views, an institution
 * text and a confirm button by resource id. The bank form line and the confirm button get
 * debounced click handlers, and both forward to the activity's single onClick. unbind reverses all
 * eight field assignments and both listeners, and it cannot run twice.
 */
package com.calmelia.wish.ui.setting;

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
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;

public class SupplementDeductionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null.
   */
  private SupplementDeductionActivity target;

  /**
   * Kept for unbind, which removes this listener after target.layoutWishBank has already been
   * nulled.
   */
  private View layoutWishBankView;
  private View btnConfirmView;

  @UiThread
  public SupplementDeductionActivity_ViewBinding(SupplementDeductionActivity target) {
    // Searches the window's decor view, so it must follow the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementDeductionActivity_ViewBinding(final SupplementDeductionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvWishMoney = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tvWishMoney'", TextView.class);
    // Typed as DetailFormLine, so the view under this id must be of that class or the bind throws
    // with this field's name.
    target.layoutWishFund = Utils.findRequiredViewAsType(source, R.id.layout_wish_fund, "field 'layoutWishFund'", DetailFormLine.class);
    // The bank line is an ArrowFormLine that takes clicks. It is fetched untyped first so the same
    // view can both fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_wish_bank, "field 'layoutWishBank' and method 'onClick'");
    target.layoutWishBank = Utils.castView(view, R.id.layout_wish_bank, "field 'layoutWishBank'", ArrowFormLine.class);
    layoutWishBankView = view;
    // Both listeners call one onClick with the tapped view, which is how the activity separates a
    // tap on the bank line from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInstitution = Utils.findRequiredViewAsType(source, R.id.tv_institution, "field 'tvInstitution'", TextView.class);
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
    SupplementDeductionActivity target = this.target;
    // The first unbind clears target; a later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvWishMoney = null;
    target.layoutWishFund = null;
    target.layoutWishBank = null;
    target.tvInstitution = null;
    target.btnConfirm = null;

    // Detaching the listeners removes the last references these views hold to the activity through
    // the captured target.
    layoutWishBankView.setOnClickListener(null);
    layoutWishBankView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
