/*
 * Collects a new password twice through two EditFormLine fields and checks the entries when
 * confirm is tapped. An empty first entry, an empty second entry and a mismatch each show their
 * own toast. The checks run in that order, so only the first problem is reported. The presenter
 * comes from the setting-password component with this activity as its EntryNewPwdView, and the
 * result and message callbacks do nothing here.
 */
package com.calmelia.wish.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.calmelia.wish.presenter.setting.EntryNewPwdPresneter;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置交易密码/修改交易密码/忘记交易密码 第二步
 */


public class EntryNewPwdActivity extends BaseActivity<EntryNewPwdPresneter> implements SettingPwdContract.EntryNewPwdView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.layout_password)
    EditFormLine layoutPassword;
    @BindView(R.id.layout_second_password)
    EditFormLine layoutSecondPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // SettingPwdModule is given this activity, which makes it the view the presenter reports
        // to.
        DaggerSettingPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingPwdModule(new SettingPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_entry_new_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initInputType();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                checkData();
                break;
        }
    }

    @Override
    public void showSubmitNewPwdResult(String entity) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initInputType() {
        // Both fields get the same input type, so the confirmation entry behaves like the first.
        layoutPassword.setInputType(129);
        layoutSecondPassword.setInputType(129);
    }


    /**
     * 数据校验
     */
    private boolean checkData() {
        // Returns true only when both entries are non-empty and equal. For example, "abc" and
        // "abd" pass the two empty checks but fail the third. TextUtils.isEmpty also treats null
        // as empty, so null content gets the empty-field toast.
        boolean result;
        String password = layoutPassword.getContent();
        String secondPassword = layoutSecondPassword.getContent();

        if (TextUtils.isEmpty(password)) {
            result = false;
            showToast("新密码不能为空");
        } else if (TextUtils.isEmpty(secondPassword)) {
            result = false;
            showToast("再次输入密码不能为空");
        } else if (!password.equals(secondPassword)) {
            result = false;
            showToast("两次输入的密码不一致");
        } else {
            result = true;
        }


        return result;
    }
}
