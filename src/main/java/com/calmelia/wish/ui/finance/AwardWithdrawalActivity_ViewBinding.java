/*
 * Connects AwardWithdrawalActivity to its layout. The two-argument constructor looks up each
 * required view by id and stores it in the activity's matching field. It also wires the all-amount
 * text, the account icon and the confirm button to the activity's single onClick, which must tell
 * them apart by the View it receives. unbind reverses this by nulling the fields and detaching the
 * three listeners, and it can succeed once per binding.
 */
package com.calmelia.wish.ui.finance;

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
import com.calmelia.wish.ui.wish.weight.EditFormLine;

public class AwardWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private AwardWithdrawalActivity target;

  /**
   * The three clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it detaches their listeners.
   */
  private View tvWithdrawalAllView;
  private View ivAlipayAccountView;
  private View btnConfirmView;

  @UiThread
  public AwardWithdrawalActivity_ViewBinding(AwardWithdrawalActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardWithdrawalActivity_ViewBinding(final AwardWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in that error, so a missing et_amount reports field 'etAmount'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // Lookup and cast are split so the raw View can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll' and method 'onClick'");
    target.tvWithdrawalAll = Utils.castView(view, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll'", TextView.class);
    tvWithdrawalAllView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous debounced
    // click's re-enable post has run on the main thread. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_can_withdrawal, "field 'tvCanWithdrawal'", TextView.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay_account, "field 'ivAlipayAccount' and method 'onClick'");
    target.ivAlipayAccount = Utils.castView(view, R.id.iv_alipay_account, "field 'ivAlipayAccount'", ImageView.class);
    ivAlipayAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", EditFormLine.class);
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
    AwardWithdrawalActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of redoing the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.viewLine = null;
    target.tvTitle = null;
    target.etAmount = null;
    target.tvWithdrawalAll = null;
    target.tvCanWithdrawal = null;
    target.etAlipayAccount = null;
    target.ivAlipayAccount = null;
    target.layoutRealName = null;
    target.btnConfirm = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity.
    tvWithdrawalAllView.setOnClickListener(null);
    tvWithdrawalAllView = null;
    ivAlipayAccountView.setOnClickListener(null);
    ivAlipayAccountView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
