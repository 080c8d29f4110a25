/*
 * Collects a bank card, a monthly deduction day and agreement consent for one wish passed in
 * through the intent, then submits the wish after a trade password check. On confirm, checkData
 * gates a presenter call asking whether a trade password exists; the answer arrives in
 * showIsSetTradePasswordResult, which either shows the password dialog or offers to go set a
 * password. Completing the password in the dialog builds a signed check param and an execute param
 * from mWishEntity, mBankCardId and the displayed day, and hands both to the presenter. The bank
 * card reaches this screen as an EventBus event, and success opens the wish progress screen,
 * broadcasts a close event and finishes.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.calmelia.wish.contract.wish.WishDeductionSettingContract;
import com.calmelia.wish.di.component.wish.DaggerWishDeductionSettingComponent;
import com.calmelia.wish.di.module.wish.WishDeductionSettingModule;
import com.calmelia.wish.entity.WishEntity;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.presenter.wish.WishDeductionSettingPresenter;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.calmelia.wish.ui.setting.WebViewActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WishDeductionSettingActivity extends BaseActivity<WishDeductionSettingPresenter> implements WishDeductionSettingContract.View {


    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_wish_deduction_limit)
    DetailFormLine layoutWishDeductionLimit;
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;
    @BindView(R.id.layout_wish_fund)
    DetailFormLine layoutWishFund;
    @BindView(R.id.layout_wish_bank)
    ArrowFormLine layoutWishBank;
    @BindView(R.id.layout_wish_deduction_time)
    ArrowFormLine layoutWishDeductionTime;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_institution)
    TextView tvInstitution;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the "wish" extra in initData and may be null if that extra is absent; several
     * paths below guard for that, not all.
     */
    private WishEntity mWishEntity;
    /**
     * Built once in initData and reused for every confirm; showIsSetTradePasswordResult and
     * showMessage dereference it, so initData must run first.
     */
    private PaymentDialogFragment mPaymentDialog;
    /**
     * Null until a "choiceBankCard" event arrives; it is sent as the bank account id of the
     * execute request.
     */
    private String mBankCardId;
    private boolean hasPaymentPwd;

    /**
     * Building the Dagger component and calling inject is what sets mPresenter, through the
     * members injector for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWishDeductionSettingComponent
                .builder()
                .appComponent(appComponent)
                .wishDeductionSettingModule(new WishDeductionSettingModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base activity to inflate; no view work happens here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wish_deduction_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the extra is missing the three summary rows keep whatever the layout shows, but the
        // dialog and deduction day are still initialised.
        mWishEntity = getIntent().getParcelableExtra("wish");
        if (mWishEntity != null){
            layoutWishDeductionLimit.setContent(mWishEntity.getWishTime() + "（个）月");
            tvWishMoney.setText(mWishEntity.getWishMoneyPerMonth());
            layoutWishFund.setContent(mWishEntity.getProductName());
        }
        // Text formatted with "dd" is a two-digit day of month, for example "07", which
        // onInputCompleted later parses back to 7.
        initPaymentDialog();

        //初始化扣款时间
        layoutWishDeductionTime.setContent(DateUtils.long2StringTime(System.currentTimeMillis(), "dd"));
    }

    /**
     * Single handler for the four clickable views, dispatched on view id.
     */
    @OnClick({R.id.layout_wish_bank, R.id.layout_wish_deduction_time, R.id.btn_confirm, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_wish_bank:
                Intent intent = new Intent(this, BindBankCardListActivity.class);
                // Without a wish entity the card list screen is opened with none of the three
                // extras.
                if (mWishEntity != null){
                    intent.putExtra("institution_id", mWishEntity.getInstitutionId());
                    intent.putExtra("institution_name", mWishEntity.getInstitutionName());
                    intent.putExtra("proposalId", mWishEntity.getProposalId());
                }
                startActivity(intent);
                break;
            case R.id.layout_wish_deduction_time:
                choiceDeductionTime();
                break;
            case R.id.btn_confirm:
                // The presenter's answer comes back asynchronously through
                // showIsSetTradePasswordResult, not as a return value here.
                if (checkData())
                    mPresenter.isSetTradePassword();
                break;
            case R.id.tv_agreement:
                //代扣协议
                Intent intentProtol = new Intent(this, WebViewActivity.class);
                // The web view screen receives the page address under "http_url" and its title
                // under "webview_title".
                intentProtol.putExtra("http_url", "https://m.deduction-host.example/investor-page/wish-agent-deduction-protocol.html");
                intentProtol.putExtra("webview_title", "代扣协议");
                startActivity(intentProtol);
                break;
        }
    }

    /**
     * Receives events posted with tag "choiceBankCard"; the bank name is only shown, while the
     * account id is what gets submitted.
     */
    @Subscriber(tag = "choiceBankCard")
    public void onEventBankCard(ChannelBankCardEntity channelBankCardEntity) {
        layoutWishBank.setContent(channelBankCardEntity.getBankName());
        mBankCardId = channelBankCardEntity.getBankAccountId();
    }

    /**
     * Opens the wish progress screen with status 1, posts "close" under "finish_activity_tag" so
     * subscribed screens can close, then finishes this one.
     */
    @Override
    public void showSubmitWishResult(WishExecuteEntity entity) {
        showToast("执行成功！");
        Intent intent = new Intent(this, MyWishInsistActivity.class);
        intent.putExtra("wishId", mWishEntity.getWishId());
        intent.putExtra("wishStatus", 1);
        startActivity(intent);
        EventBus.getDefault().post("close", "finish_activity_tag");
        finish();
    }

    /**
     * Stores the result, then either labels the dialog for the forgotten password case and shows
     * it, or labels it for setting a password and asks in a confirm dialog whether to open the
     * password setup screen.
     */
    @Override
    public void showIsSetTradePasswordResult(Boolean flag) {
        hasPaymentPwd = flag;
        if (flag){
            mPaymentDialog.setPaymentType("忘记密码");
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
        }else {
            mPaymentDialog.setPaymentType("设置密码");
            new MaterialDialog.Builder(WishDeductionSettingActivity.this)
                    .content("未设置交易密码，是否前往设置交易密码")
                    .contentColorRes(R.color.color3C4044)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.color3C4044)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color3C4044)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(WishDeductionSettingActivity.this, SettingPaymentPwdActivity.class);
                        startActivity(intent);
                    }).show();
        }
    }

    /**
     * Any code other than "TRADE_PWD_OK" puts the dialog into its error state with the server's
     * reason and repeats the reason as a toast; a matching code changes nothing here.
     */
    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showPaymentComplete(String result) {

    }

    /**
     * Loading and the commit dialog both use the single progress dialog managed by MakeDialog, so
     * either hide call dismisses whichever is showing.
     */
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
        MakeDialog.showProgressDialog(this, "正在支付，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }

    /**
     * The payment dialog is dismissed before the toast so messages are not hidden behind it.
     */
    @Override
    public void showMessage(@NonNull String message) {
        mPaymentDialog.dismiss();
        showToast(message);
    }

    /**
     * Shows a picker with only the day column visible, starting at a fixed preset calendar value
     * instead of today.
     */
    private void choiceDeductionTime(){
        Calendar activationDate = Calendar.getInstance();
        activationDate.set(2019, 1, 1);
        TimePickerView validityPeriodPicker = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date is stored as its two-digit day of month, the same "dd" format
            // initData uses, so only the day value matters.
            layoutWishDeductionTime.setContent(DateUtils.long2StringTime(date.getTime(), "dd"));
        })
                .setType(new boolean[]{false, false, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setCancelText("取消")
                .setDate(activationDate)
                .setSubmitText("确定")
                .build();
        validityPeriodPicker.show();
    }

    /**
     * Wires the password dialog callbacks; only forgotten password and completed input do
     * anything.
     */
    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onPasswordCorrectly() { }

            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(WishDeductionSettingActivity.this, EntrySmsCodeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String password) {
                // Stops before building any request when there is no wish or it has no id, since
                // the id keys both params.
                if (mWishEntity == null || TextUtils.isEmpty(mWishEntity.getWishId())){
                    showToast("所需参数为空");
                    return;
                }

                CheckTradePwdParam param = new CheckTradePwdParam();
                param.setTableName("wish");
                param.setTableKey(mWishEntity.getWishId());
                // The plain password is passed through SignUtils.getRSASign and only its result is
                // placed in the param.
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);

                ExecuteWishParam executeWishParam = new ExecuteWishParam();
                executeWishParam.setBankAccountId(mBankCardId);
                executeWishParam.setProposalId(mWishEntity.getProposalId());
                executeWishParam.setWishId(mWishEntity.getWishId());
                // Takes the day from the displayed row text, for example "15" becomes executeDay
                // 15.
                String executeDay = layoutWishDeductionTime.getContent();
                executeWishParam.setExecuteDay(Integer.parseInt(executeDay));

                // The password check and the execute request are handed to the presenter together
                // in one call.
                mPresenter.submitWish(param, executeWishParam);
            }

            @Override
            public void onCancel() { }
        });
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: bank card row text,
     * deduction day row text, then the agreement checkbox. The bank check reads the displayed
     * name, not mBankCardId, and the day row is prefilled in initData, so the second check fails
     * only if that text was cleared.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(layoutWishBank.getContent())){ showToast("请先选择银行卡");return false; }
        if (TextUtils.isEmpty(layoutWishDeductionTime.getContent())){ showToast("请先选择扣款日");return false; }
        if (!cbAgreement.isChecked()){ showToast("请先阅读并同意《代扣协议》");return false; }
        return true;
    }
}
