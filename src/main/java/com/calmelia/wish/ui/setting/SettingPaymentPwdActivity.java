/*
 * Sets a trade password by taking it twice in the same grid input. The first completed entry is
 * kept in mFirstPassword, and the grid is cleared for a second entry. The second entry is compared
 * with the first, and only a match sends both to the presenter, each passed through
 * SignUtils.getRSASign. The presenter's answer comes back through showAddTradePasswordResult,
 * which closes the screen on success.
 */
package com.calmelia.wish.ui.setting;

import android.os.Bundle;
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
import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.di.component.setting.DaggerSettingPaymentPwdComponent;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.presenter.setting.SettingPaymentPwdPresenter;
import com.calmelia.wish.utils.SignUtils;
import com.jess.arms.di.component.AppComponent;
import com.jungly.gridpasswordview.GridPasswordView;

public class SettingPaymentPwdActivity extends BaseActivity<SettingPaymentPwdPresenter> implements SettingPaymentPwdContract.View {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.trade_password_view)
    GridPasswordView tradePasswordView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * True until the first full entry is taken and never set back, so every later entry is treated
     * as the confirmation.
     */
    private boolean isFirst = true;
    /**
     * First entry, kept in plain form until the confirmation matches it.
     */
    private String mFirstPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the payment password component with this activity as its
        // view.
        DaggerSettingPaymentPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingPaymentPwdModule(new SettingPaymentPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_payment_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tradePasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                if (isFirst) {
                    mFirstPassword = psw;
                    // Clearing the grid lets the same view take the confirmation entry.
                    tradePasswordView.setPassword("");
                    tvTitle.setText("再次输入密码");
                    isFirst = false;
                } else {
                    // On a mismatch the first entry is kept, so the user retries only the
                    // confirmation.
                    if (!psw.equals(mFirstPassword)) {
                        showToast("两次密码输入不一致,请重新输入");
                        tradePasswordView.setPassword("");
                    } else {
                        AddTradePwdParam param = new AddTradePwdParam();
                        // Both values go through the same signing call, and they are equal in
                        // plain form by this point.
                        String firstEncrypt = SignUtils.getRSASign(mFirstPassword);
                        String confirmEncrypt = SignUtils.getRSASign(psw);
                        param.setTradePassword(firstEncrypt);
                        param.setConfirmTradePassword(confirmEncrypt);
                        mPresenter.addTradePassword(param);
                    }
                }
            }

            @Override
            public void onTextChanged(String psw) {

            }
        });
    }


    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                break;
        }
    }


    @Override
    public void showAddTradePasswordResult(Boolean entity) {
        // Only a true result shows the success toast and closes; a false one leaves the screen
        // open with no message.
        if (entity) {
            showToast("设置成功");
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
