/*
 * Screen where the user types an SMS code sent to the number in the "mobile" intent extra.
 * initData shows a masked number, asks the presenter for a code, starts a 60-second resend
 * countdown and sends any completed code entry to the presenter for validation. Of the contract's
 * view callbacks, showSmsCodeResult rewrites the prompt and showValidTradePwdResult moves on to
 * ForgetPayPwdActivity. The back arrow and the hardware back key both ask for confirmation before
 * leaving.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.di.component.setting.DaggerSettingPaymentPwdComponent;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.calmelia.wish.presenter.setting.EntrySmsCodePresenter;
import com.calmelia.wish.ui.my.weight.VerificationCodeInput;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

public class EntrySmsCodeActivity extends BaseActivity<EntrySmsCodePresenter> implements SettingPaymentPwdContract.EntrySmsView, View.OnKeyListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_sms_error_tip)
    TextView tvSmsErrorTip;
    @BindView(R.id.verification_code_input)
    VerificationCodeInput verificationCodeInput;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;

    private String mobile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module bound to this
        // activity as the view, then injects this activity, which fills mPresenter.
        DaggerSettingPaymentPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingPaymentPwdModule(new SettingPaymentPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_sms_code_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
        // The prompt is set only when the number passes the simple mobile check; otherwise the
        // layout's own text stays.
        if (RegexUtils.isMobileSimple(mobile)) {
            // Indices 3 to 9 are masked, e.g. "13812345678" gives ms "1234567" and display "138
            // **** ****8".
            String ms = mobile.substring(3, 10);
            String display = mobile.replace(ms, " **** ****");
            tvMobile.setText("我们已向" + display + "发送验证码短信，");
        }
        mPresenter.queryAuthCode();
        // A 60000 ms countdown with 1000 ms ticks is bound to the resend label as soon as the
        // first code is requested.
        new CountDownTimerUtils(tvSendSms, 60000, 1000).start();
        // Only the SMS code is set on the param before it goes to the presenter.
        verificationCodeInput.setOnCompleteListener(content -> {
            ValidPaymentPwdAuthCodeParam paymentPwdAuthCodeParam = new ValidPaymentPwdAuthCodeParam();
            paymentPwdAuthCodeParam.setSmsAuthCode(content);
            mPresenter.validTradePassword(paymentPwdAuthCodeParam);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_send_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // cancelable(false) makes the user pick a button: negative finishes the activity,
                // positive only closes the dialog.
                new MaterialDialog.Builder(this)
                        .content("短信可能延迟，请再等一会儿")
                        .contentColorRes(R.color.colorPrimary)
                        .positiveText("再等一会儿")
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("返回")
                        .negativeColorRes(R.color.colorPrimary)
                        .cancelable(false)
                        .onNegative((dialog, which) -> finish())
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .show();
                break;

            case R.id.tv_send_sms:
                new CountDownTimerUtils(tvSendSms, 60000, 1000).start();
                mPresenter.queryAuthCode();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is intercepted; held-key repeats go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            new MaterialDialog.Builder(this)
                    .content("短信可能延迟，请再等一会儿")
                    .positiveText("再等一会儿")
                    .negativeText("返回")
                    .cancelable(false)
                    .onNegative((dialog, which) -> finish())
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
            // super is skipped, so its default back handling does not run for this press and
            // leaving is left to the dialog.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showValidTradePwdResult(Boolean valid) {
        // Finishing removes this screen, so back from ForgetPayPwdActivity does not return here.
        startActivity(new Intent(EntrySmsCodeActivity.this, ForgetPayPwdActivity.class));
        finish();
    }

    @Override
    public void showSmsCodeResult(String mobile) {
        // Replaces the masked prompt from initData with the number given to this callback.
        tvMobile.setText(String.format("我们已向%s发送验证码短信", mobile));
    }
}
