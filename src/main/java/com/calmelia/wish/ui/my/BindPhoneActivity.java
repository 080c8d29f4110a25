/*
 * Checks the phone number and SMS code typed on the bind-phone screen and handles the confirm and
 * send-code taps; checkData holds the validation rules, and presenter results arrive through the
 * two show callbacks.
 */
package com.calmelia.wish.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmelia.wish.contract.my.BindPhoneContract;
import com.calmelia.wish.di.component.my.DaggerBindPhoneComponent;
import com.calmelia.wish.di.module.my.BindPhoneModule;
import com.calmelia.wish.presenter.my.BindPhonePresenter;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_phone_number)
    EditFormLine layoutPhoneNumber;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this view in BindPhoneModule, which fills mPresenter.
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.btn_confirm, R.id.tv_send_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // When both fields pass checkData, a countdown of 60 000 ms, ticking every 1 000
                // ms, runs on the send-code text.
                if (checkData()) {
                    CountDownTimerUtils timer = new CountDownTimerUtils(tvSendSms, 60000, 1000);
                    timer.start();
                }
                break;
            case R.id.tv_send_sms:
                // RegexUtils' simple mobile check gates the send-code tap; a rejected number gets
                // a toast and the method returns.
                if (!RegexUtils.isMobileSimple(layoutPhoneNumber.getContent())) {
                    showToast("请输入正确得手机号码");
                    return;
                }

                break;
        }
    }

    @Override
    public void showBindPhoneResult(String entity) {

    }

    @Override
    public void showSmsCodeResult(String entity) {

    }

    /**
     * Checks in order and stops at the first failure, each with its own toast: phone format first,
     * then a non-empty code. For example, a valid number with an empty code returns false after
     * the empty-code toast.
     */
    private boolean checkData() {
        if (!RegexUtils.isMobileSimple(layoutPhoneNumber.getContent())) {
            showToast("请输入正确得手机号码");
            return false;
        } else if (TextUtils.isEmpty(etSmsCode.getText())) {
            showToast("验证码不能为空");
            return false;
        } else {
            return true;
        }
    }
}
