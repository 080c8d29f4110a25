/*
 * Changes the login password of a user who knows the current one. initData switches the three
 * password fields to masked text input. Tapping confirm runs checkData, passes the old, new and
 * repeated passwords each through SignUtils.getRSASign, and sends them together in one
 * ModifyLoginPwdParam to the presenter. The answer comes back through showModifyLoginPwdResult,
 * which toasts and closes the screen. Unlike the other two screens, no SMS or image code is
 * involved and no password length is enforced.
 */
package com.calmelia.wish.ui.setting;

import android.os.Bundle;
import android.text.InputType;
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
import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.di.component.setting.DaggerSettingPwdComponent;
import com.calmelia.wish.di.module.setting.SettingPwdModule;
import com.calmelia.wish.model.param.ModifyLoginPwdParam;
import com.calmelia.wish.presenter.setting.ModifyLoginPwdPresenter;
import com.calmelia.wish.utils.SignUtils;
import com.jess.arms.di.component.AppComponent;

@SuppressWarnings("all")
public class ModifyLoginPwdActivity extends BaseActivity<ModifyLoginPwdPresenter> implements SettingPwdContract.ModifyLoginPwdView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.layout_origin_password)
    EditText layoutOriginPassword;

    @BindView(R.id.layout_password)
    EditText layoutPassword;

    @BindView(R.id.layout_second_password)
    EditText layoutSecondPassword;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * SettingPwdModule receives this Activity as its view; inject then fills mPresenter, which
     * onClick dereferences.
     */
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
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the typed characters;
        // setting it in code replaces whatever input type the layout declared.
        layoutOriginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layoutPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layoutSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_confirm: {

                // Nothing is signed or sent when any check fails; checkData has already shown the
                // reason.
                if (checkData()) {
                    ModifyLoginPwdParam param = new ModifyLoginPwdParam();
                    String originPwd = layoutOriginPassword.getText().toString();
                    String pwd = layoutPassword.getText().toString();
                    String secPwd = layoutSecondPassword.getText().toString();
                    // Each value is signed on its own and put in its matching field: new to
                    // password, repeat to confirmPwd, old to originPassword.
                    String encryptOriginPwd = SignUtils.getRSASign(originPwd);
                    String encryptPwd = SignUtils.getRSASign(pwd);
                    String encryptSecPwd = SignUtils.getRSASign(secPwd);
                    param.setPassword(encryptPwd);
                    param.setConfirmPwd(encryptSecPwd);
                    param.setOriginPassword(encryptOriginPwd);
                    mPresenter.modifyLoginPwd(param);
                }
            }
            break;
        }
    }

    @Override
    public void showModifyLoginPwdResult(Boolean result) {

        // finish ends the Activity, so the user returns to the previous screen.
        showToast("成功");
        finish();
    }

    /**
     * Stops at the first failed rule with its toast: old, new and repeat must each be non-empty,
     * then new and repeat must be equal. Whitespace is not trimmed, so " " counts as non-empty,
     * and "abc" against "abc " fails on equality. The old password is never compared with the new
     * one.
     */
    private boolean checkData() {

        String originPassword = layoutOriginPassword.getText().toString();
        String password = layoutPassword.getText().toString();
        String secondPassword = layoutSecondPassword.getText().toString();

        if (TextUtils.isEmpty(originPassword)) {
            showToast("原密码不能为空");
            return false;
        }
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
