/*
 * Binds the password-login screen by copying the toolbar parts, the icon, the phone and password
 * inputs, the forgot-password text and the confirm button by id into LoginByPwdActivity's fields.
 * The last two forward clicks through debouncing listeners to the activity's shared onClick(View),
 * which must branch on the view it is given. Construction throws IllegalStateException on the
 * first missing or mistyped view. unbind() works once, nulling all eight fields and detaching both
 * listeners.
 */
package com.calmelia.wish.ui.my;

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

public class LoginByPwdActivity_ViewBinding implements Unbinder {
  private LoginByPwdActivity target;

  /**
   * Kept so unbind() can detach the two listeners after the activity's own fields have been
   * nulled.
   */
  private View tvForgetPasswordView;
  private View btnConfirmView;

  @UiThread
  public LoginByPwdActivity_ViewBinding(LoginByPwdActivity target) {
    // Searches the window's decor view, so this constructor needs the content view set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPwdActivity_ViewBinding(final LoginByPwdActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup: if the view under R.id.toolbar is not a RelativeLayout, the cast fails inside
    // Utils and surfaces as IllegalStateException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    // The anonymous listener holds target, and unbind() detaches it so the view no longer
    // references the activity.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPwdActivity target = this.target;
    // A null target means the binding was already cleared, so a repeat call throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivIcon = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvForgetPassword = null;
    target.btnConfirm = null;

    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
