/*
 * Shows a user's saved risk assessment and routes them on from it. On start it reads the
 * institution and proposal extras, then asks the injected presenter for the risk record and the
 * user profile. The presenter answers through showRiskDetail and showUserResult, which fill the
 * level, score, expiry, name and avatar views. The confirm button asks the presenter for the
 * investor's qualification for the proposal, and showInvestorQualification turns the returned code
 * into a toast or a dialog. The three extras are kept in fields and forwarded to every screen
 * opened from here, so later steps of the flow see the same institution and proposal.
 */
package com.calmelia.wish.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.di.component.finance.DaggerRiskComponent;
import com.calmelia.wish.di.module.finance.RiskModule;
import com.calmelia.wish.model.entity.MisMatchProductVO;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.presenter.finance.RiskPresenter;
import com.calmelia.wish.ui.wish.AddBankCardActivity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.calmelia.wish.widget.WarningListDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RiskResultActivity extends BaseActivity<RiskPresenter> implements RiskContract.View {


    /**
     * Taken from the app component in setupActivityComponent and used by showUserResult to load
     * the avatar, so it is null until that setup has run.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_expiration_time)
    TextView tvExpirationTime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_risk_level_result)
    TextView tvRiskLevelResult;
    /**
     * Read once in initData. riskId drives the detail query, and the other three are passed on
     * unchanged to each screen launched from here; each is null if the caller did not supply it.
     */
    private String riskId;
    private String institutionId;
    private String institutionName;
    private String proposalId;


    /**
     * Builds the risk component with this activity handed to RiskModule and injects it, which sets
     * mPresenter through RiskResultActivity_MembersInjector. mPresenter cannot be used before this
     * has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        mImageLoader = appComponent.imageLoader();
        DaggerRiskComponent
                .builder()
                .appComponent(appComponent)
                .riskModule(new RiskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_risk_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        riskId = getIntent().getStringExtra("riskId");
        institutionId = getIntent().getStringExtra("institution_id");
        institutionName = getIntent().getStringExtra("institution_name");
        proposalId = getIntent().getStringExtra("proposalId");
        // Both queries are sent without waiting for each other, and each answer comes back through
        // its own view callback, so this code does not fix the order in which the result and the
        // avatar fill in.
        mPresenter.queryRiskDetail(riskId);
        mPresenter.queryUserInfo();
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "");
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showSurveyResult(SurveyEntity surveyEntity) {

    }

    @Override
    public void showSubmitRiskResult(RiskEntity result) {

    }

    @Override
    public void showRiskDetail(RiskEntity result) {
        // SpanUtils applies each style to the piece appended just before it. The label stays
        // plain, and the level text follows in 15sp bold dark grey, ending with a line break.
        tvRiskLevelResult.setText(new SpanUtils().append("风险承受能力：").appendLine(result.getGrade_text()).setFontSize(15, true).setForegroundColor(0xFF3C4044).setBold().create());
        tvRiskLevel.setText(result.getGrade_text());
        // The expiry timestamp is formatted with the pattern yyyy-MM-dd, so only the date is
        // shown.
        tvExpirationTime.setText("过期时间：" + DateUtils.long2StringTime(result.getExpirationTime(), "yyyy-MM-dd"));
        // With no score the view keeps its layout text. For a score of 85, the fixed explanation
        // is followed by 85 in 18sp bold, a line break, and the unit character on the last line.
        if (result.getScore() != null) {
            tvScore.setText(new SpanUtils().append("问卷总分为100分，根据您的问题答案，您对投资风险的整体承受程度及您的风险偏好总分为：").appendLine(result.getScore() + "").setFontSize(18, true).setForegroundColor(0xFF3C4044).setBold().appendLine("分").create()
            );
        }
    }

    @Override
    public void showUserResult(UserEntity userEntity) {
        String filePath;
        // A non-empty avatar path has its first character dropped before it is appended to the
        // gateway base address, so "/a/b.png" becomes the base followed by "a/b.png". A null or
        // empty path gives the literal "fileNull" instead.
        filePath = !TextUtils.isEmpty(userEntity.getAvatarUrl()) ? "https://m.portal.example/gateway/" + userEntity.getAvatarUrl().substring(1, userEntity.getAvatarUrl().length()) : "fileNull";
        tvUserName.setText(userEntity.getName());
        // The placeholder and the error image are the same drawable, so the default avatar shows
        // both while loading and when the load fails.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(filePath)
                .imageView(ivAvatar)
                .placeholder(R.drawable.avatar_130)
                .errorPic(R.drawable.avatar_130)
                .build());
    }

    @Override
    public void showInvestorQualification(QualificationResultEntity entity) {
        // Each listed code maps to one response. TRADE_OK and any unlisted code do nothing, and a
        // null code throws NullPointerException from the String switch.
        switch (entity.getCode()) {
            case "QUALIFIED_EXPIRED":
                showToast("合格投资者已经过期，请联系理财师进行合格投资者认证");
                break;
            case "NOT_QUALIFIED":
                showToast("未进行合格投资者认证，请联系理财师进行合格投资者认证");
                break;
            case "RISK_EXPIRED":
                // Expired assessment: confirming reopens the survey introduction with the same
                // three extras, and this screen stays on the back stack.
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("您的风险测评已过期请重新进行测评")
                        .setConfirmText("重新风险评测")
                        .setCancelText("放弃购买")
                        .setSureListener(() -> {
                            Intent intent = new Intent(this, RiskSurveyIntroduceActivity.class);
                            intent.putExtra("institution_id", institutionId);
                            intent.putExtra("proposalId", proposalId);
                            intent.putExtra("institution_name", institutionName);
                            startActivity(intent);
                        })
                        .show(this, 2);
                break;
            case "RISK_MISMATCH":
                // The mismatched products go to the list dialog for display. The investor's level
                // text is wrapped in a red font tag, which Html.fromHtml renders as coloured text.
                List<MisMatchProductVO> misMatchProductVOList = entity.getMisMatchProductVO();
                String investorRiskLevel_text = entity.getInvestorRiskLevel_text();
                String mismatchStr = "您当前风险等级为<font color='#FA4141'>" + investorRiskLevel_text + "</font>，根据最新基金销售适当性规范，"
                        + "您无法继续购买。若您本人信息有变动，建议您重新完成风险测评后再进行交易。";
                WarningListDialog.getInstance()
                        .setTitle("提示")
                        .setContent(Html.fromHtml(mismatchStr))
                        .setConfirmText("重新风险评测")
                        .setCancelText("放弃购买")
                        .setMisMatchProductVOList(misMatchProductVOList)
                        .setSureListener(() -> {
                            Intent intent = new Intent(this, RiskSurveyIntroduceActivity.class);
                            intent.putExtra("institution_id", institutionId);
                            intent.putExtra("proposalId", proposalId);
                            intent.putExtra("institution_name", institutionName);
                            startActivity(intent);
                        })
                        .show(this, 2);
                break;
            case "NOT_MEMBER":
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("您在" + institutionName + "机构还没有任何开户信息，如需跟投该计划，请完成以下步骤：\n1、开户\n2、风险测评")
                        .setConfirmText("去开户")
                        .setCancelText("放弃购买")
                        .setSureListener(() -> {
                            Intent intent = new Intent(this, AddBankCardActivity.class);
                            intent.putExtra("proposalId", proposalId);
                            intent.putExtra("institution_id", institutionId);
                            intent.putExtra("institution_name", institutionName);
                            startActivity(intent);
                        })
                        .show(this, 2);
                break;
            case "RISK_MISMATCH_NEED_CONFIRM":
                // Uses the same list dialog as RISK_MISMATCH, but with a longer written warning
                // and a continue-purchase button.
                List<MisMatchProductVO> misMatchProductVOList1 = entity.getMisMatchProductVO();
                String investorRiskLevel_text1 = entity.getInvestorRiskLevel_text();
                String needConfirmStr = "您当前风险等级为<font color='#FA4141'>" + investorRiskLevel_text1 + "</font>，不属于最低风险承受能力的普通投资者,该产品高于您风险承受能力，我司特此向您书面警示:您将购买的该基金组合，有单只标的风险级别高于您之前风险测评的情况。组合设计对各种基金进行合理配置，平滑了整体风险。<br></br>" +
                        "请您认真考虑相应风险，审慎决定购买该产品。<br></br> <br></br> <font color='#FA4141'>点击继续购买既表面您了解上述提示，并承诺以下内容</font> <br></br> <br></br> 对于本人申请购买产风险等级高于本人风险承受能力情况已知 悉，并且已充分了解该产品的风险特征和可能的不利后果。<br></br>经本人审慎考虑，仍坚持申请购买该产品，并自愿承担 由此可能产生的一切不利后果和损失。<br></br>该销售机构及工作人员在销售过程中，不存在直接或间接主动向本人推介该产品。";
                WarningListDialog.getInstance()
                        .setTitle("提示")
                        .setContent(Html.fromHtml(needConfirmStr))
                        .setConfirmText("继续购买")
                        .setCancelText("放弃购买")
                        .setMisMatchProductVOList(misMatchProductVOList1)
                        .setSureListener(() -> {
                        })
                        .show(this, 2);
                break;
            case "NOT_RISK":
                // An account exists but no assessment does: the HTML marks step one as done in
                // red, and confirming opens the survey introduction.
                String notRiskStr = "机构已完成开户，如需跟投该计划，请完成以下步骤：<br></br>1、开户<font color='#FA4141'>（已完成）</font> <br></br>2、风险测评<br></br>";
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent(Html.fromHtml(notRiskStr))
                        .setConfirmText("完善风险测评")
                        .setCancelText("放弃购买")
                        .setSureListener(() -> {
                            Intent intent = new Intent(this, RiskSurveyIntroduceActivity.class);
                            intent.putExtra("institution_id", institutionId);
                            intent.putExtra("proposalId", proposalId);
                            intent.putExtra("institution_name", institutionName);
                            startActivity(intent);
                        })
                        .show(this, 2);
                break;
            case "TRADE_OK":
                break;
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_reset})
    protected void OnClick(View view) {
        // Reset replaces this screen with the survey introduction and finishes it, so Back does
        // not return to the old result. Confirm only starts the qualification query, whose answer
        // arrives in showInvestorQualification.
        switch (view.getId()) {
            case R.id.tv_reset:
                Intent intent = new Intent(this, RiskSurveyIntroduceActivity.class);
                intent.putExtra("institution_id", institutionId);
                intent.putExtra("institution_name", institutionName);
                intent.putExtra("proposalId", proposalId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_confirm:
                mPresenter.queryInvestorQualification(proposalId);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the click handler are attached only here, after super.onCreate
        // returns; before this call the view fields are null.
        ButterKnife.bind(this);
    }
}
