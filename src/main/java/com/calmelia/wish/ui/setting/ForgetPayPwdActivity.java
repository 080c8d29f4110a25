/*
 * Resets the payment password after the user has forgotten it, with an SMS code as proof. Tapping
 * the code link starts a CountDownTimerUtils on it and asks the presenter for a code, and
 * showAuthCode then toasts that it was sent. Tapping the submit button runs checkData and sends
 * only the typed SMS code for validation. The presenter answers through showValidTradePwdResult,
 * which reads both password fields, passes each through SignUtils.getRSASign and requests the
 * reset. showResetTradePasswordResult closes the screen, so the calls must go validate, reset,
 * result, because this class issues the reset only from the validation callback.
 */
package com.calmelia.wish.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.di.component.setting.DaggerSettingPaymentPwdComponent;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule;
import com.calmelia.wish.model.param.ResetTradePwdParam;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.calmelia.wish.presenter.setting.ForgetPaymentPwdPresenter;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.calmelia.wish.utils.DialogUtil;
import com.calmelia.wish.utils.SignUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 支付密码重置在忘记密码后重置支付密码
 */

@SuppressWarnings("all")
public class ForgetPayPwdActivity extends BaseActivity<ForgetPaymentPwdPresenter> implements SettingPaymentPwdContract.ResetPwdView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.et_image_auth_code)
    EditText etImageAuthCode;

    @BindView(R.id.iv_image_auth_code)
    ImageView ivImageAuthCode;

    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;

    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.et_second_password)
    EditText etSecondPassword;

    @BindView(R.id.btn_register)
    Button btnRegister;


    /**
     * Passes this Activity to SettingPaymentPwdModule and injects into it; the injector sets
     * mPresenter, which both click branches and showValidTradePwdResult dereference.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingPaymentPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingPaymentPwdModule(new SettingPaymentPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("重置支付密码");

    }


    @Override
    public void showLoading() {
        DialogUtil.showProgressDialog(ForgetPayPwdActivity.this, "");
    }

    @Override
    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {

    }


    @OnClick({R.id.btn_register, R.id.tv_auth_code})
    protected void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_register: {

                // Nothing is sent unless checkData passes; the SMS code typed in the form is
                // validated first, and showValidTradePwdResult then sends the reset.
                if (checkData()) {
                    ValidPaymentPwdAuthCodeParam param = new ValidPaymentPwdAuthCodeParam();
                    // The password fields are not part of this first request; they are read again
                    // from the EditTexts once validation answers.
                    param.setSmsAuthCode(etVerificationCode.getText().toString());
                    mPresenter.validTradePassword(param);
                }
            }
            break;
            case R.id.tv_auth_code: {

                // The countdown runs 60000 ms in 1000 ms steps, 60 ticks, and starts before the
                // code request whatever that request's outcome.
                new CountDownTimerUtils(tvAuthCode, 60000, 1000).start();
                mPresenter.queryAuthCode();
            }
            break;

        }

    }

    /**
     * Called once the server accepted the SMS code; sends the passwords that checkData passed.
     * Each field goes through getRSASign separately, so the server gets no plaintext password.
     */
    @Override
    public void showValidTradePwdResult(Boolean valid) {
        ResetTradePwdParam param = new ResetTradePwdParam();
        String pwd = etPassword.getText().toString();
        String secPwd = etSecondPassword.getText().toString();
        String encryptSecPwd = SignUtils.getRSASign(secPwd);
        String encryptPwd = SignUtils.getRSASign(pwd);
        // The first field goes to tradePassword and the repeat to confirmTradePassword; checkData
        // already required them to be equal.
        param.setTradePassword(encryptPwd);
        param.setConfirmTradePassword(encryptSecPwd);
        // Completion of this request arrives in showResetTradePasswordResult.
        mPresenter.resetTradePassword(param);
    }

    @Override
    public void showResetTradePasswordResult(Boolean result) {
        // finish ends the Activity, so the user returns to the screen that started it.
        showToast("成功");
        finish();
    }

    @Override
    public void showAuthCode(String entity) {
        showToast("验证码已发送");

    }

    /**
     * Checks only the two password fields and stops at the first failure with its toast: first
     * length, then second length, then equality. Length must be exactly 6 characters, of any kind,
     * so "12345" fails the first check, while "123456" against "123457" passes both length checks
     * and fails on equality.
     */
    private boolean checkData() {

        String password = etPassword.getText().toString();
        String secondPassword = etSecondPassword.getText().toString();

        if (password.length() != 6) {
            showToast("密码长度必须6位");
            return false;
        }
        if (secondPassword.length() != 6) {
            showToast("密码长度必须6位");
            return false;
        }

        // Reached only when both strings are 6 characters long, so a failure here means their
        // contents differ.
        if (!password.equals(secondPassword)) {
            showToast("两次输入的密码不一致");
            return false;
        }

        return true;
    }
}
