/*
 * Phone-and-password login screen. The phone field is prefilled from the "mobile" extra. The
 * confirm button checks both fields, converts the password with SignUtils.getRSASign and hands a
 * LoginParam to LoginPresenter. The presenter answers through showLoading, hideLoading and
 * showLoginResult. On success the user fields are stored through SpUtils, the JPush alias is set
 * to the account id, the framework's activity stack is cleared and HomeActivity opens. A
 * "finish_activity_tag" event closes the screen, the same tag the SMS login screen listens for.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.di.component.my.DaggerLoginComponent;
import com.calmelia.wish.di.module.my.LoginModule;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.presenter.my.LoginPresenter;
import com.calmelia.wish.ui.setting.RetrievePwdActivity;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：密码登录页面</p>
 */
public class LoginByPwdActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.LoginView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Phone number from the launching screen's "mobile" extra; it is null when that extra is
     * absent, which leaves the phone field empty.
     */
    private String mMobile;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with this activity as the LoginContract view and injects it,
        // so mPresenter is set before login() calls it.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Any String posted under this tag closes the screen; the message content is ignored.
     */
    @Subscriber(tag = "finish_activity_tag")
    public void initEventBusData(String message) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_by_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMobile = getIntent().getStringExtra("mobile");
        etPhone.setText(mMobile);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://登录
                login();
                break;
            case R.id.tv_forget_password://忘记密码
                Intent intent = new Intent(this, RetrievePwdActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Both fields are trimmed, so input of only spaces counts as empty and stops here with a
        // Snackbar anchored to that field.
        String userName = etPhone.getEditableText().toString().trim();
        String userPwd = etPassword.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Snackbar.make(etPhone, "手机号不能为空", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(userPwd)) {
            Snackbar.make(etPassword, "密码不能为空", Snackbar.LENGTH_LONG).show();
            return;
        }

        //密码使用rsa加密的方式
        userPwd = SignUtils.getRSASign(userPwd);
        // LoginParam carries the converted password, not the typed text, and marks the client as
        // "Android".
        LoginParam loginParam = new LoginParam(userName, userPwd);
        loginParam.setLoginClient("Android");

        //存储当前输入的手机号码
        SpUtils.put(this, "mobile", userName);

        // The phone number was saved before this request, so it stays stored even if the login
        // then fails.
        mPresenter.login(loginParam);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在登录...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showLoginResult(UserEntity entity) {
        // Each session field is saved under a fixed key string; any code reading them must use
        // exactly the same spelling.
        SpUtils.put(this, "token", entity.getAuthId());
        SpUtils.put(this, "customer_id",entity.getCustomerId());
        SpUtils.put(this, "imToken", entity.getImToken());
        SpUtils.put(this, "imAccountId", entity.getImAccountId());
        SpUtils.put(this,"AccountId",entity.getAccountId());
        SpUtils.put(this, "nick_name", entity.getNickName());
        SpUtils.put(this, "name", entity.getName());
        //设置极光推送的别名
        JPushInterface.setAlias(this, 1, entity.getAccountId());
        // The 1 passed to setAlias above is JPush's request sequence number. killAll runs before
        // HomeActivity is started, so the new screen is not among the activities it finishes and
        // is left alone after login.
        ArmsUtils.killAll();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Required by the shared LoginContract view; this screen ignores SMS login results.
     */
    @Override
    public void showSMSLoginResult(RegisterInfoEntity entity) {
        /* do nothing */
    }
}
