/*
 * First step of SMS-code login. The user enters a phone number, which is checked and then passed
 * as the "mobile" extra to EntryLoginSmsCodeActivity. When switching to password login, the number
 * goes to LoginByPwdActivity without the check. start() opens this screen as the root of a fresh
 * task; no presenter is injected, and a "finish_activity_tag" event closes it.
 */
package com.calmelia.wish.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.calmelia.wish.utils.SpUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：验证码登录页面</p>
 */
public class LoginBySmsCodeActivity extends BaseActivity {
    /**
     * Intent extra key under which start(context, kickOut) stores the kick-out flag.
     */
    private static final String KICK_OUT = "KICK_OUT";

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
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.iv_wx_login)
    CircleImageView ivWxLogin;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * Same as start(context, false).
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginBySmsCodeActivity.class);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes every
        // activity already in that task, so this login screen becomes the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        /** 这里没有presenter，所以不需要注入presenter */
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_by_sms_code;
    }

    @Subscriber(tag = "finish_activity_tag")
    public void initEventBusData(String message) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_login_pwd, R.id.btn_confirm, R.id.iv_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://下一步
                // Only the SMS route validates the number; the number is also saved under the
                // SpUtils key "mobile" before the next screen opens.
                if (checkData()) {
                    Intent intent = new Intent(this, EntryLoginSmsCodeActivity.class);
                    intent.putExtra("mobile", etPhone.getText().toString());
                    SpUtils.put(this, "mobile", etPhone.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.tv_login_pwd://跳转到密码登录
                // This intent is declared at switch scope, while the one above lives inside the if
                // block, so the names do not clash. This route skips checkData and forwards
                // whatever is typed, even an empty field.
                Intent intent = new Intent(this, LoginByPwdActivity.class);
                intent.putExtra("mobile", etPhone.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_wx_login:
                break;
        }
    }

    /**
     * Returns false and shows a toast when RegexUtils.isMobileSimple rejects the field text; the
     * caller continues only on true.
     */
    private boolean checkData() {
        if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }
}
