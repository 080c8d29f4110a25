/*
 * Lets the user set up automatic monthly debits for a wish. It shows the term, monthly amount,
 * fund and institution taken from the intent, and collects a bank card, a debit day and consent to
 * the agreement. The chosen card comes back through an event bus subscription, which stores the
 * account id used later. Confirming validates the inputs and asks the presenter whether a trade
 * password exists, then either opens the password dialog or offers to create one. Entering the
 * password sends the password check and the execute request together; on success the screen shows
 * the first debit date and moves to the wish progress screen.
 */
package com.calmelia.wish.ui.setting;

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
import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.di.component.setting.DaggerWishDeductionSettingComponent;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule;
import com.calmelia.wish.entity.WishEntity;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.presenter.setting.WishDeductionSettingPresenter;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.calmelia.wish.ui.wish.LoversWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 星愿代扣设置
 */
public class WishDeductionSettingActivity extends BaseActivity<WishDeductionSettingPresenter> implements WishDeductionSettingContract.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.layout_wish_bank)
    ArrowFormLine layoutWishBank;//扣款银行卡
    @BindView(R.id.layout_wish_deduction_time)
    ArrowFormLine layoutWishDeductionTime;//扣款日
    @BindView(R.id.layout_wish_deduction_limit)
    DetailFormLine layoutWishDeductionLimit;//星愿期限
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;//预计每月投资
    @BindView(R.id.layout_wish_fund)
    DetailFormLine layoutWishFund;//投资基金
    @BindView(R.id.tv_institution)
    TextView tvInstitution;//基金销售服务由**提供
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;//同意
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;//《代扣协议》
    @BindView(R.id.btn_confirm)
    Button btnConfirm;//确定
    /**
     * Wish being set up, read from the "entity" extra; when null the summary rows stay blank and
     * the password callback refuses to submit.
     */
    private WishEntity mWishEntity;
    /**
     * Last answer from the trade password check, set in showIsSetTradePasswordResult and read only
     * there.
     */
    private boolean hasPaymentPwd;//是否设置交易密码
    /**
     * Created once in initData and reused on every confirm; showMessage and showSubmitWishResult
     * dismiss it without a null check.
     */
    private PaymentDialogFragment mPaymentDialog;
    /**
     * Account id from the latest choiceBankCard event; it stays null until a card is picked, and
     * checkData rejects that state.
     */
    private String mBankCardId;
    /**
     * Compared with "1" and "2" only when leaving after success; any other value, including null,
     * opens the same screen as "1".
     */
    private String wishType;//我的星愿No.1,拼愉悦No.2
    /**
     * Read from the "NOT_MEMBER" extra with default false, and only forwarded to the bank card
     * list.
     */
    private boolean notMember;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds the module to this view and injects mPresenter, which every presenter call below
        // relies on.
        DaggerWishDeductionSettingComponent
                .builder()
                .appComponent(appComponent)
                .wishDeductionSettingModule(new WishDeductionSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wish_deduction_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWishEntity = getIntent().getParcelableExtra("entity");
        wishType = getIntent().getStringExtra("wishType");
        notMember = getIntent().getBooleanExtra("NOT_MEMBER",false);
        if (mWishEntity != null) {
            layoutWishDeductionLimit.setContent(mWishEntity.getWishTime() + "（个）月");
            tvWishMoney.setText(mWishEntity.getWishMoneyPerMonth());
            layoutWishFund.setContent(mWishEntity.getProductName());
            tvInstitution.setText(String.format("基金销售服务由%s提供", mWishEntity.getInstitutionName()));
        }
        // The dialog must exist before any confirm click, because the view callbacks use it
        // directly.
        initPaymentDialog();
        // The default debit day is today's day of month as a two-digit "dd" string, e.g. the 7th
        // shows "07", which later parses as 7.
        layoutWishDeductionTime.setContent(DateUtils.long2StringTime(System.currentTimeMillis(), "dd"));
    }

    @OnClick({R.id.btn_confirm, R.id.layout_wish_bank, R.id.layout_wish_deduction_time, R.id.tv_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (checkData()) {
                    // The answer arrives asynchronously in showIsSetTradePasswordResult; nothing
                    // is submitted until a password is entered.
                    mPresenter.isSetTradePassword();
                }
                break;
            case R.id.layout_wish_bank:
                // The picked card is not returned as an activity result; it arrives through
                // onEventBankCard.
                Intent intent = new Intent(this, BindBankCardListActivity.class);
                if (mWishEntity != null) {
                    intent.putExtra("institution_id", mWishEntity.getInstitutionId());
                    intent.putExtra("institution_name", mWishEntity.getInstitutionName());
                    intent.putExtra("proposalId", mWishEntity.getProposalId());
                    intent.putExtra("NOT_MEMBER",notMember);
                }
                startActivity(intent);
                break;
            case R.id.layout_wish_deduction_time:
                choiceDeductionTime();
                break;
            case R.id.tv_agreement:
                Intent agreementIntent = new Intent(this, WebViewActivity.class);
                agreementIntent.putExtra("http_url", "https://m.wishapp.example/investor-page/wish-agent-deduction-protocol.html");
                agreementIntent.putExtra("webview_title", "代扣协议");
                startActivity(agreementIntent);
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "choiceBankCard")
    public void onEventBankCard(ChannelBankCardEntity entity) {
        // Both the shown name and the stored id come from the same event, so checkData's two bank
        // checks pass or fail together.
        layoutWishBank.setContent(StringUtils.checkNull(entity.getBankName()));
        mBankCardId = entity.getBankAccountId();
    }

    /**
     * 星愿执行成功后提示并跳转
     */
    @Override
    public void showSubmitWishResult(WishExecuteEntity entity) {
        mPaymentDialog.dismiss();
        showToast("执行成功！");

        // Chooses between this month and next month for the first debit by comparing today's day
        // number with the chosen day. For example, if today is the 20th and "15" was chosen, the
        // result is next month ("下月15日"); if "20" or later was chosen, it is this month, because
        // an equal day counts as not yet passed.
        String time;
        SimpleDateFormat dfs = new SimpleDateFormat("dd", Locale.CHINA);
        BigDecimal mDay = new BigDecimal(dfs.format(new Date()));
        // BigDecimal parses the "dd" text, so a leading zero such as "05" compares as 5.
        BigDecimal inputTime = new BigDecimal(layoutWishDeductionTime.getContent());
        if (mDay.compareTo(inputTime) > 0) {
            time = "下月" + layoutWishDeductionTime.getContent() + "日";
        } else {
            time = "本月" + layoutWishDeductionTime.getContent() + "日";
        }
        String wishTime="";
        if (mWishEntity != null) {
          wishTime=  mWishEntity.getWishTime();
        }

        final WishDeductionSettingActivity activity = this;
        WarningDialog.getInstance()
                .setTitle("成功")
                .setContent("您的星愿实现之旅已正式开启，星愿大师将于" + time + "开始为您执行第一笔代扣操作，本计划共需扣款" + wishTime + "期")
                .setConfirmText("确定")
                .setConfirmCenterListener(() -> {
                    Intent mIntent;
                    if (TextUtils.equals(wishType,"1")){
                        mIntent = new Intent(activity, MyWishInsistActivity.class);
                    }else if (TextUtils.equals(wishType,"2")){
                        mIntent = new Intent(activity, LoversWishInsistActivity.class);
                    }else {
                        mIntent = new Intent(activity, MyWishInsistActivity.class);
                    }
                    mIntent.putExtra("wishId", mWishEntity.getWishId());
                    mIntent.putExtra("wishStatus", 1);
                    startActivity(mIntent);
                    EventBus.getDefault().post("close","finish_activity_tag");
                    EventBus.getDefault().post("refresh","refresh_data");
                    finish();
                })
                .show(this,1);
    }

    @Override
    public void showPaymentComplete(String msg) {

    }

    @Override
    public void showIsSetTradePasswordResult(Boolean result) {
        hasPaymentPwd = result;
        // When a password exists, only the password dialog opens. Otherwise the code sets the
        // dialog's type text and asks whether to go to SettingPaymentPwdActivity. Cancelling just
        // closes the prompt, so the user must press confirm again.
        if (hasPaymentPwd) {
            mPaymentDialog.setPaymentType("忘记密码");
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
        } else {
            mPaymentDialog.setPaymentType("设置密码");
            final WishDeductionSettingActivity activity = this;
            new MaterialDialog.Builder(this)
                    .content("未设置交易密码，是否前往设置交易密码")
                    .contentColorRes(R.color.color3C4044)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.color3C4044)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color3C4044)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        Intent intent = new Intent(activity, SettingPaymentPwdActivity.class);
                        startActivity(intent);
                    })
                    .show();
        }
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        // Any code other than "TRADE_PWD_OK" puts the dialog into its error state with the
        // returned reason and also shows that reason as a toast; an OK code changes nothing here.
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every presenter message also closes the password dialog, so the user has to confirm
        // again to retry.
        mPaymentDialog.dismiss();
        showToast(message);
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
        // Shows a payment-specific text, unlike showLoading. Both hide methods dismiss the same
        // shared progress dialog.
        MakeDialog.showProgressDialog(this,"正在支付，切勿退到后台",true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }

    /**
     * The picker shows only the day column. The selected date is stored as its two-digit day and
     * replaces the default day.
     */
    private void choiceDeductionTime() {
        Calendar mMinDate = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 is February. The initial selection
        // is day 1.
        mMinDate.set(2019, 1, 1);
        TimePickerView validityPeriodPicker = new TimePickerBuilder(this, (date, v) -> {
            layoutWishDeductionTime.setContent(DateUtils.long2StringTime(date.getTime(), "dd"));
        })
                .setType(new boolean[]{false, false, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setCancelText("取消")
                .setDate(mMinDate)
                .setSubmitText("确定")
                .build();
        validityPeriodPicker.show();
    }

    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onInputCompleted(String code) {
                // Stops the request before the password is signed when no wish id is available.
                if (mWishEntity == null || TextUtils.isEmpty(mWishEntity.getWishId())) {
                    showToast("所需参数为空");
                    return;
                }
                CheckTradePwdParam params = new CheckTradePwdParam();
                params.setTableName("wish");
                params.setTableKey(mWishEntity.getWishId());
                // Only the RSA-signed form of the entered code goes into the request.
                final String encryptPwd = SignUtils.getRSASign(code);
                params.setTradePassword(encryptPwd);

                ExecuteWishParam param = new ExecuteWishParam();
                param.setBankAccountId(mBankCardId);
                param.setProposalId(mWishEntity.getProposalId());
                param.setWishId(mWishEntity.getWishId());
                String executeDay = layoutWishDeductionTime.getContent();
                // The day text is non-empty here because checkData ran before the dialog could
                // open. The two-digit string parses to 1–31.
                param.setExecuteDay(Integer.parseInt(executeDay));
                // A single presenter call carries both the password check and the execute request.
                mPresenter.submitWish(params, param);
            }

            @Override
            public void onForgetPassword() {
                // Forgetting the password leads to SMS code entry and leaves this screen in place.
                Intent intent = new Intent(WishDeductionSettingActivity.this, EntrySmsCodeActivity.class);
                startActivity(intent);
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
        // Checks run in the order card, day, agreement; only the first failure is shown as a
        // toast.
        if (TextUtils.isEmpty(mBankCardId) || TextUtils.isEmpty(layoutWishBank.getContent())) {
            showToast("请先选择银行卡");
            return false;
        } else if (TextUtils.isEmpty(layoutWishDeductionTime.getContent())) {
            showToast("请先选择扣款日");
            return false;
        } else if (!cbAgreement.isChecked()) {
            showToast("请先阅读并同意《代扣协议》");
            return false;
        }
        return true;
    }
}
