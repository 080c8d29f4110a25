/*
 * Withdraws money from a wish once the user enters a trade password. initData shows the wish title
 * from the intent and prepares a payment dialog. Pressing confirm asks the presenter whether a
 * trade password exists, and showIsSetTradePasswordResult then either opens the dialog or offers
 * to go to password setup. A completed password is passed through SignUtils.getRSASign and sent
 * with the wish id to presenter.withdrawal. On success WithdrawalSuccessActivity opens and this
 * screen closes; a rejected password is reported inside the dialog.
 */
package com.calmelia.wish.ui.finance;

import android.content.Intent;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.di.component.finance.DaggerWithdrawalComponent;
import com.calmelia.wish.di.module.finance.WithdrawalModule;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.presenter.finance.WithdrawalPresenter;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tvWishName)
    TextView tvWishName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * wishId from the intent is the key for the password check and the withdrawal, and it is
     * forwarded to the success screen.
     */
    private String wishId,wishTitle;
    /**
     * Created once in initData, with its callbacks set there, and reused for every confirm press.
     */
    private PaymentDialogFragment mPaymentDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawalComponent.builder()
                .appComponent(appComponent)
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        wishId = getIntent().getStringExtra("wishId");
        wishTitle = getIntent().getStringExtra("wishTitle");
        tvWishName.setText(wishTitle);

        initPaymentDialog();
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {

        if (view.getId() == R.id.btn_confirm) {
            // Confirm never withdraws directly; it first checks whether a trade password exists.
            mPresenter.isSetTradePassword();
        }
    }

    private void initPaymentDialog(){
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onForgetPassword() {

                // The forgotten-password link opens ForgetPayPwdActivity without closing the
                // dialog.
                Intent intent = new Intent(WithdrawalActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String password) {

                CheckTradePwdParam param = new CheckTradePwdParam();
                // The table name "wish_redeem" with wishId as the key tells the check which record
                // the password is for.
                param.setTableName("wish_redeem");
                param.setTableKey(wishId);

                // The password goes into the request only as the output of getRSASign, never as
                // entered.
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);

                mPresenter.withdrawal(param, wishId);
            }

            @Override
            public void onPasswordCorrectly() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showWithdrawalResult(WithdrawEntity entity) {
        // Only wishId is passed, with no "entity" extra, so the success screen loads the
        // withdrawal details itself through its presenter.
        Intent intent = new Intent(WithdrawalActivity.this, WithdrawalSuccessActivity.class);
        intent.putExtra("wishId", wishId);
        startActivity(intent);

        // Finishing means the back button cannot return to this form after a withdrawal.
        this.finish();
    }

    @Override
    public void showIsSetTradePasswordResult(Boolean flag) {

        // When a password exists, the dialog is labelled "忘记密码" and shown under the tag
        // "passwordDialog".
        if (flag){
            mPaymentDialog.setPaymentType("忘记密码");
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
        }else{
            // When no password exists, the payment dialog is relabelled but not shown; a prompt
            // instead offers SettingPaymentPwdActivity on confirm and only dismisses on cancel.
            mPaymentDialog.setPaymentType("设置密码");
            new MaterialDialog.Builder(this)
                    .content("未设置交易密码，是否前往设置交易密码")
                    .contentColorRes(R.color.color3C4044)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.color3C4044)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color3C4044)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(this, SettingPaymentPwdActivity.class);
                        startActivity(intent);
                    })
                    .show();
        }
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        // Any code other than TRADE_PWD_OK puts the dialog into its error state with the server's
        // reason and also shows that reason as a toast; an OK code does nothing here.
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showPaymentComplete(String s) {

    }

    @Override
    public void showLoading() {
        // This dialog and the submission dialog below share MakeDialog, so either hide call
        // dismisses whichever one is showing.
        MakeDialog.showProgressDialog(this, getString(R.string.empty), true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showCommitTradeDataDialog() {
        // Shown while the withdrawal itself is sent, with a message telling the user not to put
        // the app in the background.
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Every presenter message closes the password dialog before the toast, so an error also
        // ends password entry.
        mPaymentDialog.dismiss();

        showToast(message);
    }
}
