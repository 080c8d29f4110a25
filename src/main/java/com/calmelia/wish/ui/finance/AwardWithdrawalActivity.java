/*
 * Withdraws wallet money to an Alipay account after a trade-password check. initData reads
 * walletId and walletAmount from the launching Intent, shows the available amount, limits the
 * amount field to two decimals and prepares the password dialog. The account can be typed in or
 * picked through AlipayAccountActivity, whose choice arrives in onEventAlipay. Confirm runs
 * checkData and then asks the presenter whether a trade password exists.
 * showIsSetTradePasswordResult opens the password dialog or offers to set a password,
 * onInputCompleted sends both parameter objects to mPresenter.withdrawal, and showWalletWithdraw
 * opens the success screen and closes this one.
 */
package com.calmelia.wish.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.di.component.finance.DaggerWithdrawalComponent;
import com.calmelia.wish.di.module.finance.WithdrawalModule;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.presenter.finance.AwardWithdrawalPresenter;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;

import org.simple.eventbus.Subscriber;

public class AwardWithdrawalActivity extends BaseActivity<AwardWithdrawalPresenter> implements WithdrawalContract.AwardView {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_withdrawal_all)
    TextView tvWithdrawalAll;
    @BindView(R.id.tv_can_withdrawal)
    TextView tvCanWithdrawal;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.iv_alipay_account)
    ImageView ivAlipayAccount;
    @BindView(R.id.layout_real_name)
    EditFormLine layoutRealName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Built once in initPaymentDialog and reused for every attempt; showMessage dismisses it, so
     * any message from the presenter also closes password entry.
     */
    private PaymentDialogFragment mPaymentDialog;

    private String wishId;
    private String walletId;
    /**
     * Raw text from the Intent. It fills the amount field on "withdraw all" and is the upper bound
     * in checkData, and a null value blocks submission.
     */
    private String walletAmount;
    /**
     * Set only when an account is picked from the list. When it is null, the account and name were
     * typed by hand, and that changes the channel fields sent in onInputCompleted.
     */
    private AlipayAccountEntity mAlipayAccountEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawalComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_award_withdrawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        walletId = getIntent().getStringExtra("walletId");
        walletAmount = getIntent().getStringExtra("walletAmount");
        tvCanWithdrawal.setText(String.format("可提现：%s", walletAmount));
        initView();
        initPaymentDialog();
    }

    @OnClick({R.id.iv_alipay_account, R.id.btn_confirm, R.id.tv_withdrawal_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alipay_account:
                Intent intent = new Intent(this, AlipayAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_withdrawal_all:
                if (walletAmount != null) {
                    etAmount.setText(walletAmount);
                    etAmount.setSelection(walletAmount.length());
                }
                break;
            case R.id.btn_confirm:
                if (checkData()) {
                    // Validation runs first, so the password step is reached only with a
                    // well-formed amount that is no larger than the balance.
                    mPresenter.isSetTradePassword();
                }
                break;
        }
    }

    @Subscriber(tag = "bank_card_tag")
    public void onEventAlipay(AlipayAccountEntity entity) {
        mAlipayAccountEntity = entity;
        etAlipayAccount.setText(entity.getChannelAccount());
        layoutRealName.setContent(entity.getChannelAccountName());
    }

    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {

            @Override
            public void onPasswordCorrectly() {

            }

            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(AwardWithdrawalActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String password) {
                CheckTradePwdParam tradePwdParam = new CheckTradePwdParam();
                // The check targets the wallet withdraw table keyed by walletId, and the typed
                // password goes through SignUtils.getRSASign before it is set.
                tradePwdParam.setTableName("wish_wallet_withdraw");
                tradePwdParam.setTableKey(walletId);
                String encryptPwd = SignUtils.getRSASign(password);
                tradePwdParam.setTradePassword(encryptPwd);

                AddWalletWithdrawParam withdrawParam = new AddWalletWithdrawParam();
                // The amount, account and name are read from the fields when password entry
                // completes, so any edits made after confirming are what get sent.
                withdrawParam.setAmount(etAmount.getText().toString());
                withdrawParam.setChannelAccount(etAlipayAccount.getText().toString());
                withdrawParam.setChannelAccountName(layoutRealName.getContent());
                // A hand-typed account gets channel type "1" and no wallet channel id; a picked
                // account supplies both from its entity.
                if (mAlipayAccountEntity == null) {
                    withdrawParam.setChannelType("1");
                } else {
                    withdrawParam.setChannelType(mAlipayAccountEntity.getChannelType());
                    withdrawParam.setWalletChannelId(mAlipayAccountEntity.getWalletChannelId());
                }
                withdrawParam.setWalletId(walletId);
                mPresenter.withdrawal(tradePwdParam, withdrawParam);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showWithdrawalResult(WithdrawEntity entity) {
    }

    @Override
    public void showWalletWithdraw(String s) {
        // The success screen is filled from the current form values, not from the string passed
        // in.
        Intent intent = new Intent(this, WithdrawalSuccessActivity.class);
        WithdrawalSuccessEntity entity = new WithdrawalSuccessEntity();
        entity.setBankAccountCode(etAlipayAccount.getText().toString());
        entity.setBankAccountName(layoutRealName.getContent());
        entity.setWithdrawAmountText(etAmount.getText().toString());
        intent.putExtra("entity", entity);
        startActivity(intent);
        finish();
    }

    @Override
    public void showIsSetTradePasswordResult(Boolean flag) {
        // When a password exists, the dialog is labelled for the forgot-password case and shown.
        // Otherwise the dialog is only relabelled, and a prompt offers to open
        // SettingPaymentPwdActivity.
        if (flag) {
            mPaymentDialog.setPaymentType("忘记密码");
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
        } else {
            mPaymentDialog.setPaymentType("设置密码");
            new MaterialDialog.Builder(this)
                    .content("未设置交易密码，是否前往设置交易密码")
                    .contentColorRes(R.color.color3C4044)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.color3C4044)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color3C4044)
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(this, SettingPaymentPwdActivity.class);
                        startActivity(intent);
                    }).show();
        }
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        // Only a failed check is handled: the dialog marks the password as wrong with the entity's
        // reason, and the same reason is shown as a toast. A "TRADE_PWD_OK" result needs no action
        // here.
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showPaymentComplete(String orderNo) {
    }

    @Override
    public void showLoading() {
        // hideLoading and hideCommitTradeDataDialog both close the dialog through the same
        // argument-less dismissProgressDialog call.
        MakeDialog.showProgressDialog(this, getString(R.string.empty), true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showCommitTradeDataDialog() {
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        mPaymentDialog.dismiss();
        showToast(message);
    }

    private void initView() {
        etAmount.addTextChangedListener(new TextWatcher() {
            boolean isOutOfRange = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 获取当前字符串
                String temp = editable.toString();
                // 获取小数点的位置
                int posDot = temp.indexOf(".");
                // A leading dot is rewritten, so typing "." gives "0." with the cursor after it.
                // setText runs this watcher again on "0.", which needs no change.
                if (posDot == 0) {
                    etAmount.setText("0.");
                    etAmount.setSelection(2);
                }
                // 如果小数点后超过2位，则删除第3位小数
                if (posDot > 0 && temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    private boolean checkData() {
        // The checks run in order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(etAlipayAccount.getText())) {
            showToast("支付宝账户不能为空");
            return false;
        }
        if (TextUtils.isEmpty(layoutRealName.getContent())) {
            showToast("真实姓名不能为空");
            return false;
        }
        String proportion = etAmount.getText().toString();
        // The two patterns accept amounts such as "12.5", "0.05", "12" or "0" and reject "012" or
        // "abc"; a plain "0" passes this check.
        if (!RegexUtils.isMatch("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$", proportion) &&
                !RegexUtils.isMatch("^[1-9]\\d*|0$", proportion)) {
            showToast("请输入正确的提现金额");
            return false;
        }
        // This check must come before the BigDecimal conversion below, which cannot take null.
        if (walletAmount == null) {
            showToast("可提现金额不能为空");
            return false;
        }
        BigDecimal inputBigDecimal = new BigDecimal(proportion);
        BigDecimal walletAmountBigDecimal = new BigDecimal(walletAmount);
        // Equal amounts pass. With walletAmount "100.00", an input of "100" gives compareTo 0 and
        // is allowed, while "100.5" gives 1 and is refused.
        if (inputBigDecimal.compareTo(walletAmountBigDecimal) > 0) {
            showToast("提现金额不能大于可提现金额");
            return false;
        }
        return true;
    }
}
