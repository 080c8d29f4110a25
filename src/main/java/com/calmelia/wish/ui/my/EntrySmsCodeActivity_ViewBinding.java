/*
 * Finds the EntrySmsCodeActivity views by resource id, casts them and stores them in the
 * activity's fields. Clicks on the back icon and on the send-SMS text both go to the activity's
 * single onClick(View), which must tell them apart by the view it receives. One constructor
 * searches a given root view, and the other searches the window's decor view. unbind() reverses
 * all of this once, nulling every field and detaching both listeners.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.my.weight.VerificationCodeInput;

public class EntrySmsCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(), which nulls it first so that a second call hits the
   * check below and throws.
   */
  private EntrySmsCodeActivity target;

  /**
   * Kept apart from the activity's fields so unbind() can still reach these two views and detach
   * their listeners after those fields are nulled.
   */
  private View ivBackView;
  private View tvSendSmsView;

  @UiThread
  public EntrySmsCodeActivity_ViewBinding(EntrySmsCodeActivity target) {
    // Searches the decor view, so setContentView must already have run, or each required lookup
    // below throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrySmsCodeActivity_ViewBinding(final EntrySmsCodeActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing from source, findRequiredView throws IllegalStateException with this
    // description, so a layout mismatch fails at bind time rather than at the first use of the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target, so while it stays attached the view tree keeps the
    // activity reachable; unbind() removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvSmsErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_sms_error_tip, "field 'tvSmsErrorTip'", TextView.class);
    target.verificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verification_code_input, "field 'verificationCodeInput'", VerificationCodeInput.class);
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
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
    EntrySmsCodeActivity target = this.target;
    // A null target means unbind() already ran, and a repeat call is rejected instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvMobile = null;
    target.tvSmsErrorTip = null;
    target.verificationCodeInput = null;
    target.tvPwdLogin = null;
    target.tvSendSms = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
  }
}
