/*
 * Looks up the views of ForgetPayPwdActivity by resource id and stores them in the activity's
 * fields. It also sends clicks on the auth-code text and the register button to the activity's
 * onClick. The constructor fills all 11 fields at once, and unbind undoes exactly that work: it
 * nulls the same fields and detaches both listeners. Each binding can be unbound only once.
 */
package com.calmelia.wish.ui.setting;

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

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a sign that it has
   * already run.
   */
  private ForgetPayPwdActivity target;

  /**
   * Kept apart from target.tvAuthCode because unbind nulls that field before it detaches the
   * listener, so it needs its own reference to the view.
   */
  private View tvAuthCodeView;
  private View btnRegisterView;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(final ForgetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the quoted
    // description names the field in the message. A layout mismatch therefore shows up when the
    // screen binds rather than later as a null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etImageAuthCode = Utils.findRequiredViewAsType(source, R.id.et_image_auth_code, "field 'etImageAuthCode'", EditText.class);
    // Here the image-code view is only stored in a field; no click handler is attached to it in
    // this binding.
    target.ivImageAuthCode = Utils.findRequiredViewAsType(source, R.id.iv_image_auth_code, "field 'ivImageAuthCode'", ImageView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // A view that is both stored and clickable is fetched once without a type. It is then cast for
    // the field, and the raw reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'", TextView.class);
    tvAuthCodeView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on from the
    // first one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so the activity tells the auth-code text and the
        // register button apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSecondPassword = Utils.findRequiredViewAsType(source, R.id.et_second_password, "field 'etSecondPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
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
    ForgetPayPwdActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.etMobile = null;
    target.etImageAuthCode = null;
    target.ivImageAuthCode = null;
    target.etVerificationCode = null;
    target.tvAuthCode = null;
    target.etPassword = null;
    target.etSecondPassword = null;
    target.btnRegister = null;

    // The anonymous listeners capture the activity, so detaching them releases that reference and
    // stops clicks that arrive after unbinding from reaching it.
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
