/*
 * Looks up SettingPaymentPwdActivity's toolbar views, a title text, a grid password input and a
 * confirm button, and assigns each to the activity field of the same name. Only the confirm button
 * is wired for clicks, and those clicks go to the activity's onClick. unbind clears the six fields
 * and the listener and fails if repeated.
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
import com.jungly.gridpasswordview.GridPasswordView;

public class SettingPaymentPwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null here means unbinding already happened.
   */
  private SettingPaymentPwdActivity target;

  private View btnConfirmView;

  @UiThread
  public SettingPaymentPwdActivity_ViewBinding(SettingPaymentPwdActivity target) {
    // Needs the activity's content view to be set, because the lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPaymentPwdActivity_ViewBinding(final SettingPaymentPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id must name a GridPasswordView from the grid password library; any other view type
    // fails the cast at bind time.
    target.tradePasswordView = Utils.findRequiredViewAsType(source, R.id.trade_password_view, "field 'tradePasswordView'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced, so confirm reaches onClick at most once for a burst of taps handled on the main
    // thread.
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
    SettingPaymentPwdActivity target = this.target;
    // Prevents a double unbind, which would otherwise null fields on an activity that may already
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tradePasswordView = null;
    target.btnConfirm = null;

    // The binding's own reference is used because target.btnConfirm was nulled a few lines above.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
