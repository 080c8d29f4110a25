/*
 * Wallet summary screen. initData asks WalletPresenter for wallet info, and showWalletInfo writes
 * the amounts, wish count and nearest-finishing wish into the text views, then keeps the entity.
 * The withdraw button reads that kept entity, so it does nothing until a first result has arrived.
 * The toolbar action opens the withdrawal records, and tapping the amount area opens
 * MyWalletDetailActivity.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.di.component.my.DaggerWalletComponent;
import com.calmelia.wish.di.module.my.WalletModule;
import com.calmelia.wish.model.entity.WalletInfoEntity;
import com.calmelia.wish.presenter.my.WalletPresenter;
import com.calmelia.wish.ui.finance.AwardWithdrawalActivity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;

/**
 * <p>描述：我的钱包页面</p>
 */
public class MyWalletActivity extends BaseActivity<WalletPresenter>
        implements WalletContract.WalletView {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_wallet_can_withdrawal)
    TextView tvWalletCanWithdrawal;
    @BindView(R.id.tv_history_award_sum)
    TextView tvHistoryAwardSum;
    @BindView(R.id.tv_abandoned_sum)
    TextView tvAbandonedSum;
    @BindView(R.id.tv_insisting_wish)
    TextView tvInsistingWish;
    @BindView(R.id.tv_finishing_wish)
    TextView tvFinishingWish;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_wallet_amount)
    LinearLayout llWalletAmount;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;

    /**
     * Last wallet info shown; null until showWalletInfo runs. Its available amount and wallet id
     * feed the withdrawal screen.
     */
    private WalletInfoEntity mWalletInfoEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the wallet component with this activity as the WalletView and injects mPresenter,
        // which initData uses right away.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar edit slot is reused as the withdrawal-records link that onClick handles.
        toolbarEdit.setText("提现记录");
        mPresenter.queryWalletInfo();
    }

    @OnClick({R.id.ll_wallet_amount, R.id.toolbar_edit, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_edit://提现记录
                Intent recordIntent = new Intent(this, WithdrawalRecordActivity.class);
                startActivity(recordIntent);
                break;
            case R.id.ll_wallet_amount://查看我的钱包流水明细
                Intent intent = new Intent(this, MyWalletDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_confirm://提现操作
                // Taps made before any wallet info has loaded are ignored.
                if (mWalletInfoEntity == null) {
                    return;
                }
                //有可提现金额才可以有提现的操作
                if (!TextUtils.isEmpty(mWalletInfoEntity.getAvailableAmount())
                        && new BigDecimal(mWalletInfoEntity.getAvailableAmount())
                            .compareTo(BigDecimal.ZERO) > 0) {
                    // Reached only for a non-empty amount above zero. Because compareTo is used,
                    // "0" and "0.00" both count as zero and show the toast, while "12.50" opens
                    // AwardWithdrawalActivity with that string and the wallet id as extras.
                    Intent i = new Intent(this, AwardWithdrawalActivity.class);
                    i.putExtra("walletAmount", mWalletInfoEntity.getAvailableAmount());
                    i.putExtra("walletId", mWalletInfoEntity.getWalletId());
                    startActivity(i);
                } else {
                    showToast("当前没有可提现金额");
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showWalletInfo(WalletInfoEntity entity) {
        // Amounts pass through StringUtils.moneyStringFormat, the wish title through
        // StringUtils.checkNull, and the completion time through DateUtils with the pattern
        // yyyy.MM.dd.
        tvWithdrawAmount.setText(StringUtils.moneyStringFormat(entity.getTotalAmount()));
        tvWalletCanWithdrawal.setText(String.format("可提现：%s", StringUtils.moneyStringFormat(entity.getAvailableAmount())));
        tvHistoryAwardSum.setText(String.format("历史奖励总金额：%s", StringUtils.moneyStringFormat(entity.getHistoricalAmount())));
        tvAbandonedSum.setText(String.format("放弃金额：%s", StringUtils.moneyStringFormat(entity.getAbandonedAmount())));
        tvInsistingWish.setText(String.format("正在执行的星愿：%s个", entity.getExecutingWithAmount()));
        tvFinishingWish.setText(String.format("即将完成星愿：%S（%s完成）", StringUtils.checkNull(entity.getAlmostCompleteWishTitle()),
                DateUtils.long2StringTime(entity.getAlmostCompleteWishTime(), "yyyy.MM.dd")));
        // Stored last, after every view is filled, so onClick only sees an entity that has already
        // been rendered.
        mWalletInfoEntity = entity;
    }
}
