/*
 * Second step of SMS login. It reads the mobile number from the Intent and requests a code on
 * start and on each resend tap, with a 60-second countdown, then logs in as soon as the code input
 * reports completion. A successful login stores the returned tokens and ids, sets the push alias,
 * closes the open screens and opens HomeActivity. Back, by key or toolbar arrow, first asks
 * whether to keep waiting. An inviter id copied to the clipboard in a fixed prefix form is sent
 * with the login, and the clipboard is then emptied.
 */
package com.calmelia.wish.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.di.component.my.DaggerLoginComponent;
import com.calmelia.wish.di.module.my.LoginModule;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.calmelia.wish.presenter.my.LoginPresenter;
import com.calmelia.wish.ui.my.weight.VerificationCodeInput;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class EntryLoginSmsCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, View.OnKeyListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.verification_code_input)
    VerificationCodeInput verificationCodeInput;
    @BindView(R.id.tv_sms_error_tip)
    TextView tvSmsErrorTip;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;

    /**
     * Taken from the launching Intent in initData and reused for every code request and for the
     * login.
     */
    private String mobile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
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
        // Masking example: "13812345678" gives substring(3, 11) = "12345678", and replace turns
        // the number into "138 **** ****". A number that fails the simple check leaves the
        // layout's default text.
        if (RegexUtils.isMobileSimple(mobile)) {
            String customMobile = mobile.substring(3, 11);
            String replaceStr = " **** ****";
            String maskedMobile = mobile.replace(customMobile, replaceStr);
            tvMobile.setText("我们已向" + maskedMobile + "发送验证码短信，");
        }
        mPresenter.querySmsCode(mobile);
        // 3000 * 20 = 60 000 ms, with a tick every 1 000 ms on the resend text.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvSendSms, 3000 * 20, 1000);
        countDownTimerUtils.start();
        EntryLoginSmsCodeActivity activity = this;
        // Fires once the code input is complete; the clipboard is read, and cleared, at that
        // moment, not when the screen opens.
        verificationCodeInput.setOnCompleteListener(content -> {
            SMSLoginParam smsLoginParam = new SMSLoginParam();
            smsLoginParam.setMobile(mobile);
            smsLoginParam.setAcode(content);
            smsLoginParam.setInviterCustomerId(getTextFromClipboard());
            smsLoginParam.setLoginClient("Android");
            mPresenter.smsLogin(smsLoginParam);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_send_sms})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Same wait-or-leave dialog as the back key; only the negative button finishes the
                // screen, and cancelable(false) stops outside taps from closing it.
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
                // Each resend restarts a fresh 60-second countdown before asking the presenter for
                // a new code.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvSendSms, 3000 * 20, 1000);
                countDownTimerUtils.start();
                mPresenter.querySmsCode(mobile);
                break;
        }
    }

    @Override
    public void showLoginResult(UserEntity entity) {
    }

    @Override
    public void showSMSLoginResult(RegisterInfoEntity entity) {
        KeyboardUtils.hideSoftInput(this);
        // Every returned value is stored in preferences under its own key before any navigation,
        // so the home screen opened below can read them.
        SpUtils.put(this, "token", entity.getAuthId());
        SpUtils.put(this, "customer_id", entity.getCustomerId());
        SpUtils.put(this, "imToken", entity.getImToken());
        SpUtils.put(this, "imAccountId", entity.getImAccountId());
        SpUtils.put(this, "AccountId", entity.getAccountId());
        SpUtils.put(this, "new_user", entity.getNewUser());
        // The account id becomes the push alias; 1 is the sequence number passed to the push
        // library.
        JPushInterface.setAlias(this, 1, entity.getAccountId());
        // The order matters. Listeners of "finish_activity_tag" are told to close,
        // ArmsUtils.killAll finishes the activities it tracks, and only then is HomeActivity
        // started, so it is the screen left running.
        EventBus.getDefault().post("close", "finish_activity_tag");
        ArmsUtils.killAll();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press shows the dialog. Returning false without calling super keeps
        // the default handling from finishing the screen, while key repeats from a held key fall
        // through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            new MaterialDialog.Builder(this)
                    .content("短信可能延迟，请再等一会儿")
                    .positiveText("再等一会儿")
                    .negativeText("返回")
                    .cancelable(false)
                    .onNegative((dialog, which) -> finish())
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Part of View.OnKeyListener; it always returns false, so key events pass on.
        return false;
    }

    private String getTextFromClipboard() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        // Only a clip whose first item has non-empty text is read. Any such clip is cleared
        // afterward with an empty plain-text clip, whether or not it held an inviter link.
        if (clipData != null && clipData.getItemAt(0) != null && !StringUtils.isEmpty(clipData.getItemAt(0).getText())) {
            String inviterId = "";
            ClipData.Item clipItem = clipData.getItemAt(0);

            String regex = "wishmaster://inviter=";
            String clipText = clipItem.getText().toString();
            // Example: a clip made of the prefix followed by "123" yields "123", taken after the
            // last '='; text without the prefix yields an empty inviter id.
            if (clipText.startsWith(regex)) {
                inviterId = clipText.substring(clipText.lastIndexOf("=") + 1, clipText.length());
            }
            clipData = ClipData.newPlainText("text", "");
            cm.setPrimaryClip(clipData);
            return inviterId;
        }
        return "";
    }
}
