/*
 * Collects a bank card, its holder's name, ID and phone, and an SMS code, then asks the presenter
 * to verify the card and open an account for the proposal passed in the intent. initData reads the
 * intent extras, requests the trade protocol text and sets up the input fields; the bank choice
 * comes back later through an EventBus event. The SMS button validates the form, starts a
 * 60-second countdown and sends the first authentication, whose reply is stored and required
 * before confirm can proceed. Confirm builds the second-authentication and account-opening
 * parameters from the same form values, and a successful result broadcasts a refresh and closes
 * the screen.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.di.component.wish.DaggerAddBankCardComponent;
import com.calmelia.wish.di.module.wish.AddBankCardModule;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.InsProtocolEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter;
import com.calmelia.wish.ui.setting.WebViewActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.SystemUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description: 添加银行卡
 */

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_choice_bank)
    ArrowFormLine layoutChoiceBank;
    @BindView(R.id.layout_card_number)
    EditFormLine layoutCardNumber;
    @BindView(R.id.layout_card_owner_name)
    EditFormLine layoutCardOwnerName;
    @BindView(R.id.layout_card_owner_id)
    EditFormLine layoutCardOwnerId;
    @BindView(R.id.layout_id_expiration_date)
    ArrowFormLine layoutIdExpirationDate;
    @BindView(R.id.layout_card_owner_phone)
    EditFormLine layoutCardOwnerPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_sms_code)
    TextView btnSmsCode;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;

    /**
     * Expiration chosen in the date popup as yyyy-MM-dd text, or 2199-12-12 when long-term is
     * picked; starts as an empty string.
     */
    private String iDExpirationDate = "";
    /**
     * Read once in initData and forwarded to the bank list screen and into every request
     * parameter; stays null if the extra is absent.
     */
    private String proposalId;
    private String institutionId;
    private String institutionName;
    /**
     * Bank picked through the bank_card_tag event; null until that event arrives, and read only
     * after checkData has found the bank line filled, which onEventBank does together with setting
     * this field.
     */
    private BankInfoEntity mBankInfoEntity;
    /**
     * Reply of the first authentication; confirm refuses to continue while it is null or has an
     * empty apply number, and its ids and serial numbers are copied into the second step.
     */
    private BankFirstAuthEntity mBankFirstAuthEntity;
    private BankAuthSecondParam bankAuthSecondParam;
    private BankSecondAuthEntity mBankSecondAuthEntity;
    /**
     * Protocol name from the server and the agreement sentence built around it; the span offsets
     * in showInsProtocolResult depend on this sentence's fixed prefix.
     */
    private String mThirdPartAgreement;
    private String mProposalText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the contract view; initData calls the
        // presenter, so it must be set by then.
        DaggerAddBankCardComponent.builder()
                .appComponent(appComponent)
                .addBankCardModule(new AddBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        proposalId = getIntent().getStringExtra("proposalId");
        institutionId = getIntent().getStringExtra("institution_id");
        institutionName = getIntent().getStringExtra("institution_name");
        QueryInsProtocolParam param = new QueryInsProtocolParam();
        param.setProposalId(proposalId);
        // Requests the protocol of type trade; the answer arrives in showInsProtocolResult and
        // fills the agreement text.
        param.setType("trade");
        mPresenter.queryInsProtocol(param);
        // Calls the private no-argument initView, not the overridden layout method.
        initView();
    }

    @OnClick({R.id.layout_choice_bank, R.id.layout_id_expiration_date, R.id.btn_sms_code, R.id.btn_confirm, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_choice_bank:
                Intent intent = new Intent(this, BankCardListActivity.class);
                intent.putExtra("proposalId", proposalId);
                startActivity(intent);
                break;
            case R.id.layout_id_expiration_date:
                // Hides the keyboard first so it does not cover the popup that initDatePicker
                // shows at the bottom.
                if (SystemUtils.isStatusSoftInput(this)) {
                    SystemUtils.hideSoftInput(this, view.getWindowToken());
                }
                initDatePicker();
                break;
            case R.id.btn_sms_code:
                if (checkData()) {
                    // 60000 ms total with 1000 ms ticks gives 60 one-second steps on the button;
                    // the countdown starts before the request is sent.
                    CountDownTimerUtils timerUtils = new CountDownTimerUtils(btnSmsCode, 60000, 1000);
                    timerUtils.start();
                    BankAuthFirstParam param = new BankAuthFirstParam();
                    param.setCustomerName(layoutCardOwnerName.getContent());
                    param.setIdNumber(layoutCardOwnerId.getContent());
                    param.setMobile(layoutCardOwnerPhone.getContent());
                    param.setBankCode(mBankInfoEntity.getBankCode());
                    // Spaces in the displayed card number are removed so only the digits are sent.
                    param.setBankAccountCode(removeSpace(layoutCardNumber.getContent()));
                    param.setProposalId(proposalId);
                    mPresenter.bankFirstAuth(param);
                }
                break;
            case R.id.btn_confirm:
                // Checks run in order: form, typed code, a usable first-auth reply, then the
                // consent checkbox; the first failure shows a toast and stops.
                if (!checkData()) return;
                if (TextUtils.isEmpty(etSmsCode.getText())) {
                    showToast("验证码不能为空");
                    return;
                }
                // A code typed without a stored first-auth reply, or with an empty apply number,
                // is rejected and the user is asked to request a new code.
                if (mBankFirstAuthEntity == null || TextUtils.isEmpty(mBankFirstAuthEntity.getApplyNo())) {
                    showToast("验证码失效，请重新获取");
                    return;
                }
                if (!cbAnonymous.isChecked()) {
                    showToast("请同意银行卡绑定协议");
                    return;
                }
                // The second step carries the first reply's auth id, apply number and serial
                // numbers alongside the typed code and the same form values.
                bankAuthSecondParam = new BankAuthSecondParam();
                bankAuthSecondParam.setBankAccountAuthId(mBankFirstAuthEntity.getBankAccountAuthId());
                bankAuthSecondParam.setApplyNo(mBankFirstAuthEntity.getApplyNo());
                bankAuthSecondParam.setAuthCode(etSmsCode.getText().toString());
                bankAuthSecondParam.setBankAccountCode(removeSpace(layoutCardNumber.getContent())); // 去除银行卡号空格
                bankAuthSecondParam.setCustomerName(layoutCardOwnerName.getContent());
                bankAuthSecondParam.setIdNumber(layoutCardOwnerId.getContent());
                bankAuthSecondParam.setMobile(layoutCardOwnerPhone.getContent());
                bankAuthSecondParam.setBankCode(mBankInfoEntity.getBankCode());
                bankAuthSecondParam.setOrgSerialNo(mBankFirstAuthEntity.getOrgSerialNo());
                bankAuthSecondParam.setSmsSerialNo(mBankFirstAuthEntity.getSmsSerialNo());
                bankAuthSecondParam.setProposalId(proposalId);

                // Account-opening values are copied from the second-auth param, so both requests
                // carry the same name, ID, phone, bank code and card number; email, occupation
                // code, expiration and address are fixed values.
                BankAuthSecondParam mParam = bankAuthSecondParam;
                AccountOpenParam param = new AccountOpenParam();
                param.setProposalId(proposalId);
                param.setCustomerName(mParam.getCustomerName());
                param.setIdNumber(mParam.getIdNumber());
                param.setMobile(mParam.getMobile());
                param.setBankCode(mParam.getBankCode());
                param.setBankAccountCode(mParam.getBankAccountCode());
                param.setEmail("");
                param.setVocation("08");
                param.setiDExpirationDate("2199-12-12"); // 证件有效期目前都填写长期
                param.setAddress("中国");
                // The presenter receives both parameter objects; success is reported through
                // showOpenAccountResult.
                mPresenter.openAccount(bankAuthSecondParam, param);
                break;
            case R.id.tv_agreement:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("http_url", "");
                intent1.putExtra("webview_title", "银行卡绑定协议");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Fills both the entity used by the requests and the visible bank line that checkData tests.
     */
    @Subscriber(tag = "bank_card_tag")
    public void onEventBank(BankInfoEntity bankInfoEntity) {
        mBankInfoEntity = bankInfoEntity;
        layoutChoiceBank.setContent(bankInfoEntity.getBankName());
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; only the positive button finishes, while cancel just closes
        // the dialog.
        new MaterialDialog.Builder(this)
                .content("开户未完成，是否退出？")
                .positiveText("确认")
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> finish())
                .show();
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "请求中...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    private void initView() {
        // Numeric keyboards for card and phone; setBankCardFormat is applied to the card field's
        // EditText.
        layoutCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        layoutCardOwnerPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        ViewUtils.setBankCardFormat(layoutCardNumber.getEditText());
    }

    /**
     * Checks bank, card number, holder name, ID and phone in that order and toasts only the first
     * problem. The ID passes if it matches either the 18- or 15-character pattern. Example: with
     * bank and card filled but an empty name, the name toast shows and false returns without the
     * ID being examined.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(layoutChoiceBank.getContent())) {
            showToast("请先选择银行");
            return false;
        } else if (TextUtils.isEmpty(layoutCardNumber.getContent())) {
            showToast("银行卡号不能为空");
            return false;
        } else if (TextUtils.isEmpty(layoutCardOwnerName.getContent())) {
            showToast("所有人姓名不能为空");
            return false;
        } else if (!(RegexUtils.isIDCard18(layoutCardOwnerId.getContent()) || RegexUtils.isIDCard15(layoutCardOwnerId.getContent()))) {
            showToast("请输入正确的身份证号码");
            return false;
        } else if (!RegexUtils.isMobileSimple(layoutCardOwnerPhone.getContent())) {
            showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void showFirstAuth(BankFirstAuthEntity result) {
        // Saving the reply lets confirm proceed; a later SMS request overwrites it.
        mBankFirstAuthEntity = result;
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSecondAuth(BankSecondAuthEntity result) {
        mBankSecondAuthEntity = result;
    }

    @Override
    public void showInsProtocolResult(InsProtocolEntity entity) {
        mThirdPartAgreement = entity.getProtocolName();
        // Layout of the sentence: an 8-character prefix, the 12-character bracketed service
        // agreement at indexes 8 to 20, ", " at 20 and 21, then the protocol name from 22 to the
        // end, so the total length is 22 plus the name's length.
        mProposalText = "我已经阅读并同意《心愿大师用户服务协议》, " + mThirdPartAgreement;
        SpannableStringBuilder style = new SpannableStringBuilder(mProposalText);
        ClickableSpan aslClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AddBankCardActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        };
        // The first link covers indexes 8 to 20, exactly the bracketed service agreement, and
        // opens WebViewActivity without extras.
        style.setSpan(aslClickable, 8, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan thirdClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AddBankCardActivity.this, WebViewActivity.class);
                intent.putExtra("http_url", entity.getProtocolUrl());
                // The title drops the first and last characters of the name, e.g. a 10-character
                // name gives an 8-character title; the name needs at least two characters or
                // substring throws.
                intent.putExtra("webview_title", mThirdPartAgreement.substring(1, mThirdPartAgreement.length() - 1));
                startActivity(intent);
            }
        };
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4E77AF")), 8, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starting at 21 also takes in the space after the comma; the end, 22 plus the name's
        // length, equals the whole text's length, so the link runs to the last character.
        style.setSpan(thirdClickable, 21, mThirdPartAgreement.length() + 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4E77AF")), 21, mThirdPartAgreement.length() + 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(style);
    }

    @Override
    public void showAddBankCardFirstAuth(BankFirstAuthEntity result) {

    }

    @Override
    public void showAddBankCardSecAuth(BankSecondAuthEntity result) {

    }

    @Override
    public void showOpenAccountResult(OpenAccountEntity entity) {
        // Posts "refresh" under tag refresh_data so subscribers can reload, then shows a toast and
        // closes.
        EventBus.getDefault().post("refresh", "refresh_data"); // 通知刷新数据
        showToast("开户成功");
        finish(); // 开户成功关闭页面
    }


    /**
     * Shows a bottom popup with three choices: pick a date, long-term, or cancel. The activity
     * window is dimmed while it is open and restored by the dismiss listener, which every choice
     * triggers by dismissing first.
     */
    public void initDatePicker() {
        View view = View.inflate(this, R.layout.view_image_popup, null);
        TextView tvChoice1 = view.findViewById(R.id.tv_choice_1);
        TextView tvChoice2 = view.findViewById(R.id.tv_choice_2);
        tvChoice1.setText("选择日期");
        tvChoice2.setText("长期");
        PopupWindow window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        window.setOnDismissListener(() -> setWindowAlpha(1.0f));
        window.showAtLocation(getWindow().getDecorView().getRootView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlpha(0.88f);
        tvChoice1.setOnClickListener(v -> {
            window.dismiss();
            if (SystemUtils.isStatusSoftInput(this)) {
                SystemUtils.hideSoftInput(this, view.getWindowToken());
            }
            // 自定义年月日
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            int startYear = start.get(Calendar.YEAR);
            int startMonth = start.get(Calendar.MONTH);
            int startDay = start.get(Calendar.DATE);
            // The range starts today; set reassigns only year, month and day, keeping the current
            // time-of-day. The end is 2199-12-12, where Calendar.DECEMBER is month 11 because
            // months count from zero.
            start.set(startYear, startMonth, startDay);
            end.set(2199, Calendar.DECEMBER, 12);
            // The type flags show only the year, month and day columns; the chosen date goes to
            // both the label and iDExpirationDate in the same yyyy-MM-dd form.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) ->
            {
                layoutIdExpirationDate.setContent(DateUtils.long2StringTime(date.getTime(), "yyyy-MM-dd"));
                iDExpirationDate = DateUtils.long2StringTime(date.getTime(), "yyyy-MM-dd");
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(start, end)
                    .setLabel("年", "月", "日", null, null, null)
                    .setCancelColor(R.color.color3C4044)
                    .setSubmitColor(R.color.color3C4044)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .build();
            pvTime.show();
        });
        tvChoice2.setOnClickListener(v -> {
            window.dismiss();
            // Long-term shows "长期" on the line but stores 2199-12-12, the same date used as the
            // far end of the picker range.
            layoutIdExpirationDate.setContent("长期");
            iDExpirationDate = "2199-12-12";
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            window.dismiss();
        });
    }

    /**
     * Alpha applies to the whole activity window: 0.88 dims it behind the popup and 1.0 restores
     * it.
     */
    private void setWindowAlpha(float alphaNumb) {
        // 设置窗口透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alphaNumb;
        getWindow().setAttributes(params);
    }

    /**
     * Removes every space, e.g. "1234 5678 9012" becomes "123456789012"; null content would throw.
     */
    private String removeSpace(String content) {
        return content.replace(" ", "");
    }
}
