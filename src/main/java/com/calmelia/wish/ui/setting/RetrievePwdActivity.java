/*
 * Resets the login password of a user who has forgotten it, using a mobile number and an SMS code.
 * An image code is requested on start and shown by decoding the Base64 reply in showImageAuthCode;
 * tapping the image fetches a new one. The SMS request sends the typed image-code answer with the
 * mobile number and starts the countdown on the code link. Confirm runs checkData, then sends the
 * mobile, the SMS code and both passwords, each password passed through SignUtils.getRSASign.
 * showResetPwdResult toasts either way, and only on success posts an EventBus event and closes.
 */
package com.calmelia.wish.ui.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.di.component.setting.DaggerSettingPwdComponent;
import com.calmelia.wish.di.module.setting.SettingPwdModule;
import com.calmelia.wish.model.param.RegisterParam;
import com.calmelia.wish.presenter.setting.RetrievePwdPresenter;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.calmelia.wish.utils.SignUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

@SuppressWarnings("all")
public class RetrievePwdActivity extends BaseActivity<RetrievePwdPresenter> implements SettingPwdContract.RetrievePwdView {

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

    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingPwdModule(new SettingPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_retrieve_pwd;
    }

    /**
     * Requesting on start means the image is ready before the user needs its answer for the SMS
     * request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        /** 请求图形验证码 **/
        mPresenter.queryImageAuthCode();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.btn_confirm, R.id.iv_image_auth_code, R.id.tv_auth_code})
    protected void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_confirm: {

                // Fields are read only after checkData passes; the mobile is trimmed, while the
                // passwords are signed exactly as typed.
                if (checkData()) {
                    RegisterParam param = new RegisterParam();
                    param.setAcode(etVerificationCode.getText().toString());
                    String pwd = etPassword.getText().toString();
                    String secPwd = etSecondPassword.getText().toString();
                    String encryptSecPwd = SignUtils.getRSASign(secPwd);
                    String encryptPwd = SignUtils.getRSASign(pwd);
                    param.setPassword(encryptPwd);
                    param.setConfirmPwd(encryptSecPwd);
                    param.setAcode(etVerificationCode.getText().toString());
                    param.setMobile(etMobile.getText().toString().trim());
                    // loginClient is fixed to "Android" for every reset sent from this screen.
                    param.setLoginClient("Android");
                    mPresenter.resetPwd(param);
                }
            }
            break;
            case R.id.iv_image_auth_code: {

                // A fresh image replaces the current one through showImageAuthCode, so an
                // unreadable image can be refreshed.
                mPresenter.queryImageAuthCode();
            }
            break;
            case R.id.tv_auth_code: {

                // The image-code answer is required here because it travels with the SMS request;
                // the mobile number is not checked until checkData runs at confirm time.
                if (TextUtils.isEmpty(etImageAuthCode.getText())) {

                    showToast("请先输入计算结果");
                    return;
                }
                // Runs 60000 ms in 1000 ms steps, 60 ticks, and starts before the request whatever
                // that request's outcome.
                new CountDownTimerUtils(tvAuthCode, 60000, 1000).start();
                mPresenter.querySMSAuthCode(etImageAuthCode.getText().toString().trim(), etMobile.getText().toString().trim(), "psw");
            }
            break;
        }
    }

    @Override
    public void showSMSAuthCode(Boolean result) {

    }

    @Override
    public void showImageAuthCode(String response) {


        // Base64.decode throws IllegalArgumentException on malformed input; otherwise
        // BitmapFactory builds a Bitmap from the bytes, and the drawable's bounds are set to its
        // intrinsic size before it goes into the ImageView.
        byte[] byteIcon = Base64.decode(response, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteIcon, 0, byteIcon.length);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        ivImageAuthCode.setImageDrawable(drawable);
    }

    @Override
    public void showResetPwdResult(Boolean response) {
        // A false result leaves the form filled in so the user can retry; only true posts the
        // "password_tag" event and closes.
        if (response) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(true, "password_tag");
            finish();
        } else {
            Toast.makeText(this, "修改失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops at the first failed rule with its toast: the mobile must pass
     * RegexUtils.isMobileSimple, the SMS code must be non-empty, both passwords must be non-empty
     * and then equal. The image code is not checked here, and no password length applies.
     */
    private boolean checkData() {
        if (!RegexUtils.isMobileSimple(etMobile.getText())) {
            showToast("请输入正确的手机号码");
            return false;
        }

        if (TextUtils.isEmpty(etVerificationCode.getText())) {
            showToast("验证码不能为空");
            return false;
        }

        String password = etPassword.getText().toString();
        String secondPassword = etSecondPassword.getText().toString();

        if (TextUtils.isEmpty(password)) {
            showToast("新密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(secondPassword)) {
            showToast("再次输入密码不能为空");
            return false;
        }

        if (!password.equals(secondPassword)) {
            showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }
}
