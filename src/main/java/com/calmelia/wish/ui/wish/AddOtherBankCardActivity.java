/*
 * Adds a bank card at another bank through two SMS-verified requests. The user first picks a bank
 * in BankCardListActivity, which sends the chosen BankInfoEntity back on the "bank_card_tag"
 * EventBus tag to onEventBank. The SMS button checks the form, starts a 60-second countdown and
 * sends a first-auth request; showAddBankCardFirstAuth stores the result. The confirm button sends
 * a second-auth request that repeats the applyNo, the auth id and the serial numbers from that
 * stored result. On success it posts "refresh" on "refresh_data" and closes, so the two requests
 * must happen in that order.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calmelia.wish.model.param.AddOtherBankCardFirstAuthParam;
import com.calmelia.wish.model.param.AddOtherBankCardSecAuthParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.CountDownTimerUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddOtherBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this activity, then injects it,
        // which fills the mPresenter that onClick calls.
        DaggerAddBankCardComponent.builder()
                .appComponent(appComponent)
                .addBankCardModule(new AddBankCardModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_other_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Reads extras by key, and a missing extra stays null. institutionId goes into both auth
        // requests, and proposalId is passed on to the bank list.
        proposalId = getIntent().getStringExtra("proposalId");
        institutionId = getIntent().getStringExtra("institution_id");
        institutionName = getIntent().getStringExtra("institution_name");

        QueryInsProtocolParam protocolParam = new QueryInsProtocolParam();
        protocolParam.setProposalId(proposalId);
        protocolParam.setType("trade");

        // Runs after the views are bound, because it sets input types and the card-number
        // formatter on the bound form lines.
        initInputType();

    }

    private String proposalId;
    private String institutionId;
    private String institutionName;

    /**
     * The bank chosen in the list stays null until the "bank_card_tag" event arrives. checkData
     * tests the bank label, not this field, and onEventBank sets the two together.
     */
    private BankInfoEntity mBankInfoEntity;

    /**
     * Holds the first-auth result, whose applyNo, bankAccountAuthId, org serial number and SMS
     * serial number go into the second auth. It is null until a code request succeeds, and each
     * later success replaces it.
     */
    private BankFirstAuthEntity mBankFirstAuthEntity;

    private AddOtherBankCardSecAuthParam bankAuthSecondParam;

    @OnClick({R.id.layout_choice_bank, R.id.btn_sms_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends proposalId so the list screen can query banks for it. The choice comes back
            // through EventBus, not an activity result.
            case R.id.layout_choice_bank://选择银行
                Intent intent = new Intent(this, BankCardListActivity.class);
                intent.putExtra("proposalId", proposalId);
                startActivity(intent);
                break;
            case R.id.btn_sms_code:

                if (checkData()) {

                    // The 60000 ms countdown with 1000 ms ticks on the SMS button starts before
                    // the request is sent, so it runs whatever the request's outcome.
                    new CountDownTimerUtils(btnSmsCode, 60000, 1000).start();//开始倒计时

                    AddOtherBankCardFirstAuthParam param = new AddOtherBankCardFirstAuthParam();
                    param.setMobile(layoutCardOwnerPhone.getContent());
                    param.setBankCode(mBankInfoEntity.getBankCode());
                    // The formatter shows the card number with spaces, which are removed before
                    // sending, e.g. "1234 5678 9012" becomes "123456789012".
                    param.setBankAccountCode(removeSpace(layoutCardNumber.getContent()));
                    param.setInstitutionId(institutionId);

                    mPresenter.addBankCardFirstAuth(param);

                }

                break;
            case R.id.btn_confirm:

                // The form is checked again on confirm, because the fields may have been edited
                // after the code was requested.
                if (!checkData()) return;

                if (TextUtils.isEmpty(etSmsCode.getText())) {
                    showToast("验证码不能为空");
                    return;
                }

                // A missing result or an empty applyNo means no usable first auth exists, so the
                // user is asked to request a new code.
                if (mBankFirstAuthEntity == null || TextUtils.isEmpty(mBankFirstAuthEntity.getApplyNo())) {//二次提交的时候，applyno回传
                    showToast("验证码失效，请重新获取");
                    return;
                }

                // The card number, mobile and bank are read from the form again here. If they were
                // edited after the code request, they can differ from what the first auth sent.
                bankAuthSecondParam = new AddOtherBankCardSecAuthParam();
                bankAuthSecondParam.setBankAccountAuthId(mBankFirstAuthEntity.getBankAccountAuthId());
                bankAuthSecondParam.setApplyNo(mBankFirstAuthEntity.getApplyNo());
                bankAuthSecondParam.setAuthCode(etSmsCode.getText().toString());
                bankAuthSecondParam.setBankAccountCode(removeSpace(layoutCardNumber.getContent()));
                bankAuthSecondParam.setMobile(layoutCardOwnerPhone.getContent());
                bankAuthSecondParam.setBankCode(mBankInfoEntity.getBankCode());
                bankAuthSecondParam.setOrgSerialNo(mBankFirstAuthEntity.getOrgSerialNo());
                bankAuthSecondParam.setSmsSerialNo(mBankFirstAuthEntity.getSmsSerialNo());
                bankAuthSecondParam.setInstitutionId(institutionId);

                mPresenter.addBankCardSecAuth(bankAuthSecondParam);

                break;
        }
    }

    /**
     * Removes only the plain space character. content must not be null.
     */
    private String removeSpace(String content) {
        return content.replace(" ", "");
    }

    /**
     * Receives the bank posted by BankCardListActivity under the same tag. Setting the label here
     * is what lets checkData pass its first check.
     */
    @Subscriber(tag = "bank_card_tag")
    public void onEventBank(BankInfoEntity bankInfoEntity) {
        mBankInfoEntity = bankInfoEntity;
        layoutChoiceBank.setContent(bankInfoEntity.getBankName());
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the activity finishes only when the positive button
        // is pressed, and the negative button just dismisses the dialog.
        AddOtherBankCardActivity activity = this;
        new MaterialDialog.Builder(this).content("新增银行卡未完成，是否退出？")
                .positiveText("确认")
                .negativeText("取消")
                .onNegative((dialog12, which) -> dialog12.dismiss())
                .onPositive((dialog13, which) -> activity.finish())
                .show();
    }

    @Override
    public void showFirstAuth(BankFirstAuthEntity entity) {

    }

    @Override
    public void showSecondAuth(BankSecondAuthEntity entity) {

    }

    @Override
    public void showInsProtocolResult(InsProtocolEntity entity) {
    }

    @Override
    public void showAddBankCardFirstAuth(BankFirstAuthEntity entity) {
        // Storing the entity is what allows the confirm step to pass its applyNo check.
        mBankFirstAuthEntity = entity;
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAddBankCardSecAuth(BankSecondAuthEntity entity) {
        // Posts "refresh" under "refresh_data" so that subscribers on that tag reload before this
        // screen closes.
        EventBus.getDefault().post("refresh", "refresh_data");//通知刷新数据
        Toast.makeText(this, "新增成功", Toast.LENGTH_LONG).show();
        finish();//关闭当前页面，返回上级页面
    }

    @Override
    public void showOpenAccountResult(OpenAccountEntity entity) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        // The MakeDialog progress dialog opened here is closed by hideLoading.
        MakeDialog.showProgressDialog(this, "正在加载...");
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.layout_card_owner_phone)
    EditFormLine layoutCardOwnerPhone;
    @BindView(R.id.layout_card_number)
    EditFormLine layoutCardNumber;
    @BindView(R.id.btn_sms_code)
    Button btnSmsCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.layout_id_expiration_date)
    ArrowFormLine layoutIdExpirationDate;
    @BindView(R.id.layout_choice_bank)
    ArrowFormLine layoutChoiceBank;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;

    private void initInputType() {

        // Both the card and phone fields accept digits only. The card field also gets the
        // ViewUtils bank-card formatter on its underlying EditText.
        layoutCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        layoutCardOwnerPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        ViewUtils.setBankCardFormat(layoutCardNumber.getEditText());
    }


    /**
     * 输入有效性校验
     */
    private boolean checkData() {

        // The checks run in order and stop at the first failure, showing one toast: bank label,
        // non-empty card number, then a mobile number that RegexUtils.isMobileSimple accepts. The
        // card number is checked only for being empty, not for its length.
        if (TextUtils.isEmpty(layoutChoiceBank.getContent())) {
            showToast("请先选择银行");
            return false;
        }
        if (TextUtils.isEmpty(layoutCardNumber.getContent())) {
            showToast("银行卡号不能为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(layoutCardOwnerPhone.getContent())) {
            showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }

}
