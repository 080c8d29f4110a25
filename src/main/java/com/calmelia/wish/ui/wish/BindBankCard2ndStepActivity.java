/*
 * Completes a bank card binding by collecting occupation, email and address, then opening an
 * account. initData reads the earlier step's second-auth entity and parameters, the proposal and
 * institution ids, and the ID expiration date from the intent. The occupation chosen in
 * DictionaryListActivity comes back on "dictionary_code_tag". The next-step button checks the form
 * and builds an AccountOpenParam from the earlier step's customer and card data plus this form,
 * then calls accountOpen. showOpenAccountResult closes this flow and opens
 * BindingCardAchievementActivity.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.di.component.wish.DaggerAddBankCardComponent;
import com.calmelia.wish.di.module.wish.AddBankCardModule;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.presenter.wish.AddBankCardSecondPresenter;
import com.calmelia.wish.ui.setting.BindingCardAchievementActivity;
import com.calmelia.wish.ui.setting.DictionaryListActivity;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.DialogUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 绑定银行卡第二步，补全信息
 */
public class BindBankCard2ndStepActivity extends BaseActivity<AddBankCardSecondPresenter>
        implements AddBankCardContract.SecondView {

    @Override
    public void showOpenAccountResult(OpenAccountEntity entity) {
        // Passes the same three ids to the result screen.
        Intent intent = new Intent(this, BindingCardAchievementActivity.class);
        intent.putExtra("proposalId", mProposalId);
        intent.putExtra("institution_name", mInstitutionName);
        intent.putExtra("institution_id", institutionId);
        //通知关闭相关页面
        EventBus.getDefault().post("close", "finish_activity_tag");
        startActivity(intent);

        finish();//关闭当前页面
    }

    @Override
    public void showLoading() {
        // Shows a progress dialog with an empty message, which hideLoading closes.
        DialogUtil.showProgressDialog(BindBankCard2ndStepActivity.this, "");
    }

    @Override
    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as long toasts.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddBankCardComponent.builder()
                .appComponent(appComponent)
                .addBankCardModule(new AddBankCardModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_card2nd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These Parcelable extras are read by key and may be null. onClick checks mParam and
        // mEntity's sign number before using them.
        mEntity = getIntent().getParcelableExtra("BankSecondAuthEntity");
        mParam = getIntent().getParcelableExtra("BankSecondAuthParam");
        mInstitutionName = getIntent().getStringExtra("institution_name");
        institutionId = getIntent().getStringExtra("institution_id");
        mProposalId = getIntent().getStringExtra("proposalId");
        mIDExpirationDate = getIntent().getStringExtra("iDExpirationDate");
        tvInstitutionSupport.setText("本页面由" + mInstitutionName + "提供");

        // The email field uses the email-address input variation.
        layoutEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Receives the occupation picked in DictionaryListActivity. The code goes into the request,
     * and the name fills the label that isEmpty checks.
     */
    @Subscriber(tag = "dictionary_code_tag")
    private void setBankCardInfo(DictionaryEntity entity) {
        mVocationCode = entity.getCode();
        layoutVocation.setContent(entity.getName());
    }


    /**
     * Returns true when the form is not valid. The checks run in order and stop at the first
     * failure: occupation label, email by RegexUtils.isEmail, then address, each with its own
     * toast.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(layoutVocation.getContent())) {
            Toast.makeText(this, "职业不能为空", Toast.LENGTH_LONG).show();
            return true;
        }
        if (!RegexUtils.isEmail(layoutEmail.getContent())) {
            Toast.makeText(this, "邮箱地址有误", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(layoutAddress.getContent())) {
            Toast.makeText(this, "地址不能为空", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    private BankSecondAuthEntity mEntity;
    private BankAuthSecondParam mParam;

    private String mProposalId;
    private String institutionId;
    private String mInstitutionName;
    private String mIDExpirationDate;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_institution_support)
    TextView tvInstitutionSupport;
    @BindView(R.id.layout_vocation)
    ArrowFormLine layoutVocation;
    @BindView(R.id.layout_email)
    EditFormLine layoutEmail;
    @BindView(R.id.layout_address)
    EditFormLine layoutAddress;
    @BindView(R.id.tv_ignore)
    TextView tvIgnore;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Sent as the occupation until a dictionary event replaces it.
     */
    private String mVocationCode = "08";//职业代码，默认为08

    @OnClick({R.id.layout_vocation, R.id.tv_ignore, R.id.tv_next_step})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_vocation:
                final Intent intent = new Intent(this, DictionaryListActivity.class);
                // The "vocation" key tells the dictionary screen which list to show.
                intent.putExtra("dictionary_code", "vocation");
                startActivity(intent);
                break;
            case R.id.tv_ignore:
                break;
            case R.id.tv_next_step:
                // An invalid form stops here, and the toast has already been shown.
                if (isEmpty())
                    return;

                final AccountOpenParam param = new AccountOpenParam();

                // The sign number is set only when the earlier entity has a non-empty one.
                // Otherwise it is left unset.
                if (mEntity != null && !TextUtils.isEmpty(mEntity.getSignNo()))
                    param.setSignNo(this.mEntity.getSignNo());

                // Without the earlier step's parameters, nothing is sent and no message is shown.
                if (mParam == null) return;

                //新增信息
                param.setProposalId(mProposalId);
                param.setCustomerName(this.mParam.getCustomerName());
                param.setIdNumber(this.mParam.getIdNumber());
                param.setMobile(this.mParam.getMobile());
                param.setBankCode(this.mParam.getBankCode());
                // The card number is sent exactly as the earlier step passed it.
                param.setBankAccountCode(this.mParam.getBankAccountCode());//裸卡号码
                param.setAddress(layoutAddress.getContent());
                param.setEmail(layoutEmail.getContent());
                param.setVocation(mVocationCode);//编码
                param.setiDExpirationDate(mIDExpirationDate);
                // The bank account id is taken from the earlier second-auth entity.
                param.setBankAccountId(mEntity.getBankAccountId());

                mPresenter.accountOpen(param);
                break;
        }

    }

}
