/*
 * Shows the bank account number, account holder and amount of a completed withdrawal. The details
 * come from a parcelable "entity" extra when one is present; otherwise initData asks the presenter
 * for them by wishId, and showWithdrawalSuccessResult fills the same three fields. Both the close
 * icon and the back button just finish the screen.
 */
package com.calmelia.wish.ui.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.di.component.finance.DaggerWithdrawalComponent;
import com.calmelia.wish.di.module.finance.WithdrawalModule;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.presenter.finance.WithdrawalSuccessPresenter;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;

public class WithdrawalSuccessActivity extends BaseActivity<WithdrawalSuccessPresenter> implements WithdrawalContract.SuccessView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_bank_account_id)
    TextView tvBankAccountId;
    @BindView(R.id.tv_bank_account_owner)
    TextView tvBankAccountOwner;
    @BindView(R.id.tv_withdrawal_cash)
    TextView tvWithdrawalCash;

    private WithdrawalSuccessEntity mWithdrawalSuccessEntity;
    private String wishId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The withdrawal component and module are reused with this activity as the SuccessView,
        // and they inject a WithdrawalSuccessPresenter.
        DaggerWithdrawalComponent.builder()
                .appComponent(appComponent)
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wishId = getIntent().getStringExtra("wishId");

        // With no "entity" extra this is null, which sends initData down the presenter path
        // instead.
        mWithdrawalSuccessEntity = getIntent().getParcelableExtra("entity");
        if (mWithdrawalSuccessEntity != null) {
            tvBankAccountId.setText(String.format("银行卡号：%s", mWithdrawalSuccessEntity.getBankAccountCode()));
            tvBankAccountOwner.setText(String.format("账户名：%s", mWithdrawalSuccessEntity.getBankAccountName()));
            // The amount text goes through StringUtils.moneyStringFormat before it is put into the
            // label.
            tvWithdrawalCash.setText(String.format("提现金额：%s", StringUtils.moneyStringFormat(mWithdrawalSuccessEntity.getWithdrawAmountText())));
        }else{
            mPresenter.withdrawResult(wishId);
        }
    }

    @Override
    public void showWithdrawalSuccessResult(WithdrawalSuccessEntity entity) {
        // The formats match initData, so both paths show the details the same way.
        tvBankAccountId.setText(String.format("银行卡号：%s", entity.getBankAccountCode()));
        tvBankAccountOwner.setText(String.format("账户名：%s", entity.getBankAccountName()));
        tvWithdrawalCash.setText(String.format("提现金额：%s", StringUtils.moneyStringFormat(entity.getWithdrawAmountText())));
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen directly, the same as the close icon.
        this.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在请求...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }
}
