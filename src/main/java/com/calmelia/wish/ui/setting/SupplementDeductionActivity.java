/*
 * Makes a supplementary deduction for a wish, using data passed in the entity extra. The user
 * picks a bank card in BindBankCardListActivity, and the choice comes back through the
 * choiceBankCard event, which fills the bank line and mBankCardId. Confirm checks that a card name
 * is shown, then opens the payment password dialog. A completed password is signed and passed to
 * the presenter's supplementDeduction together with the period and card ids. The view callbacks
 * below react to the outcome: a failed password check marks the dialog, and the update result
 * closes the screen with RESULT_OK.
 */
package com.calmelia.wish.ui.setting;

import android.app.Activity;
import android.content.Intent;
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
import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.di.component.setting.DaggerWishDeductionSettingComponent;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule;
import com.calmelia.wish.entity.SupplementDeductionEntity;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProposalEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.calmelia.wish.presenter.setting.SupplementDeductionPresenter;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class SupplementDeductionActivity extends BaseActivity<SupplementDeductionPresenter> implements WishDeductionSettingContract.SupplementView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;
    @BindView(R.id.layout_wish_fund)
    DetailFormLine layoutWishFund;
    @BindView(R.id.layout_wish_bank)
    ArrowFormLine layoutWishBank;
    @BindView(R.id.tv_institution)
    TextView tvInstitution;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Parcelable extra named entity; it may be null, and each use below checks it first.
     */
    private SupplementDeductionEntity mDeductionEntity;

    /**
     * Created once in initPaymentDialog and reused for every confirm, so the callbacks that touch
     * it rely on initData having run.
     */
    private PaymentDialogFragment mPaymentDialog;
    /**
     * Card account id from the choiceBankCard event; null until an event arrives.
     */
    private String mBankCardId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWishDeductionSettingComponent
                .builder()
                .appComponent(appComponent)
                .wishDeductionSettingModule(new WishDeductionSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supplement_deduction;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDeductionEntity = getIntent().getParcelableExtra("entity");
        if (mDeductionEntity != null) {
            tvWishMoney.setText(mDeductionEntity.getWishMoneyPerMonth());
            layoutWishFund.setContent(mDeductionEntity.getProposalName());
            // Without an institution name the provider line is hidden; otherwise the name fills
            // the format string.
            if (TextUtils.isEmpty(mDeductionEntity.getInstitutionName())){
                tvInstitution.setVisibility(View.GONE);
            }else {
                tvInstitution.setText(String.format("基金销售服务由%s提供", mDeductionEntity.getInstitutionName()));
            }
        }
        initPaymentDialog();
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        // Any code other than TRADE_PWD_OK marks the dialog's password as wrong and shows the
        // reason; a matching code does nothing here.
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showUpdateWishTradePeriodResult(TradeProposalEntity entity) {
        showToast("补存扣款成功");
        // The caller learns of success through RESULT_OK before the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showPaymentComplete(String resultCode) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, getString(R.string.empty), true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showCommitTradeDataDialog() {
        // Shown while the payment is submitted; hideCommitTradeDataDialog closes both it and the
        // password dialog.
        MakeDialog.showProgressDialog(this, "正在支付，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
        mPaymentDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        mPaymentDialog.dismiss();
        showToast(message);
        showToast("补存扣款成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Subscriber(tag = "choiceBankCard")
    public void onEventBankCard(ChannelBankCardEntity channelBankCardEntity) {
        // The bank name set here is what checkData tests, while the account id is what the
        // deduction request sends.
        layoutWishBank.setContent(channelBankCardEntity.getBankName());
        mBankCardId = channelBankCardEntity.getBankAccountId();
    }

    @OnClick({R.id.layout_wish_bank, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_wish_bank:
                // Institution and proposal ids go to the card list only when an entity was passed;
                // the pick returns as an event, not an activity result.
                Intent intent = new Intent(this, BindBankCardListActivity.class);
                if (mDeductionEntity != null) {
                    intent.putExtra("institution_id", mDeductionEntity.getInstitutionId());
                    intent.putExtra("institution_name", mDeductionEntity.getInstitutionName());
                    intent.putExtra("proposalId", mDeductionEntity.getProposalId());
                }
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                if (checkData()) {
                    mPaymentDialog.setPaymentType("忘记密码");
                    mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
                }
                break;
        }
    }


    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(SupplementDeductionActivity.this, EntrySmsCodeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String pwd) {
                // Both the entity and its wish id are needed, because the wish id is the table key
                // of the password check.
                if (mDeductionEntity == null || TextUtils.isEmpty(mDeductionEntity.getWishId())) {
                    showToast("所需参数为空");
                    return;
                }
                CheckTradePwdParam checkTradePwdParam = new CheckTradePwdParam();
                // The password check is scoped to the wish table and this wish's id.
                checkTradePwdParam.setTableName("wish");
                checkTradePwdParam.setTableKey(mDeductionEntity.getWishId());
                // The raw password is replaced by its SignUtils.getRSASign value before it leaves
                // the screen.
                String password = SignUtils.getRSASign(pwd);
                checkTradePwdParam.setTradePassword(password);

                SupplementDeductionParam supplementDeductionParam = new SupplementDeductionParam();
                supplementDeductionParam.setWishTradePeriodId(mDeductionEntity.getProposalTradeId());
                supplementDeductionParam.setBankAccountId(mBankCardId);
                // The password check and the deduction parameters are passed together in one
                // presenter call.
                mPresenter.supplementDeduction(checkTradePwdParam, supplementDeductionParam);
            }

            @Override
            public void onPasswordCorrectly() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean checkData() {
        // The shown card name, not mBankCardId, decides whether confirm goes on to the password
        // dialog.
        if (TextUtils.isEmpty(layoutWishBank.getContent())) {
            showToast("请先选择银行卡");
            return false;
        }
        return true;
    }
}
