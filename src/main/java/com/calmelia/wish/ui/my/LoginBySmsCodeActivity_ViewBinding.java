/*
 * Binds the SMS-login screen by copying the toolbar, the icon and the phone input into
 * LoginBySmsCodeActivity's fields, plus three clickable views: the switch-to-password text, the
 * confirm control and a circular image. Clicks on those three go through debouncing listeners into
 * the activity's single onClick(View), which distinguishes them by the view passed in. Any missing
 * id or wrong view class throws IllegalStateException during construction. unbind() runs once,
 * clearing the eight fields and the three listeners.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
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
import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBySmsCodeActivity_ViewBinding implements Unbinder {
  private LoginBySmsCodeActivity target;

  /**
   * References to the three listener-bearing views, kept so unbind() can detach them after the
   * activity's fields are nulled.
   */
  private View tvLoginPwdView;
  private View btnConfirmView;
  private View ivWxLoginView;

  @UiThread
  public LoginBySmsCodeActivity_ViewBinding(LoginBySmsCodeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBySmsCodeActivity_ViewBinding(final LoginBySmsCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onClick'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    // Debounced: a second tap arriving before the listener re-enables itself is dropped, so
    // onClick normally sees one call per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // Cast to TextView, so the layout view under btn_confirm may be any TextView subclass, and the
    // activity field must accept a TextView.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    // CircleImageView comes from the de.hdodenhof library, and the cast passes only if the layout
    // uses that class or a subclass under iv_wx_login.
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", CircleImageView.class);
    ivWxLoginView = view;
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
    LoginBySmsCodeActivity target = this.target;
    // Throws on a second unbind(), since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivIcon = null;
    target.etPhone = null;
    target.tvLoginPwd = null;
    target.btnConfirm = null;
    target.ivWxLogin = null;

    // Detaching clears the listeners that still capture the activity; skipping this step would
    // leave it reachable from the views.
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
  }
}
