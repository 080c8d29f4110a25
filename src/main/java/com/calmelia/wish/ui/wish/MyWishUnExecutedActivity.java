/*
 * Shows one of the user's wishes that has not started yet, builds a month-by-month savings plan
 * with projected interest, and sends the user on to deduction settings. The flow is a chain of
 * presenter calls. initData asks for the wish detail. showWishDetailResult fills the header,
 * stores the user's share in wishTarget and then asks for the proposal detail.
 * showWishProposalDetailResult uses both results to build the plan rows. The confirm button starts
 * an investor-qualification check, which may submit a risk survey and check again before opening
 * WishDeductionSettingActivity with mWishPlanEntity.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.calmelia.wish.di.component.wish.DaggerMyWishUnExecutedComponent;
import com.calmelia.wish.di.module.wish.MyWishUnExecutedModule;
import com.calmelia.wish.entity.WishEntity;
import com.calmelia.wish.entity.WishPlanEntity;
import com.calmelia.wish.model.entity.ProposalDetailEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.SurveyOptionEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.SurveyOptionParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.presenter.wish.MyWishUnExecutedPresenter;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.setting.WishDeductionSettingActivity;
import com.calmelia.wish.ui.wish.adapter.WishPlanUnExecuteAdapter;
import com.calmelia.wish.ui.wish.fragment.ProposalSecurityDetailFragment;
import com.calmelia.wish.utils.ImageUtils;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 功能描述：自定义我的未执行星愿页面 <br>
 */

public class MyWishUnExecutedActivity extends BaseActivity<MyWishUnExecutedPresenter> implements MyWishUnExecutedContract.View {

    @BindView(R.id.iv_wish_icon)
    ImageView ivWishIcon;
    @BindView(R.id.iv_wish_star)
    ImageView ivWishStar;
    @BindView(R.id.tv_wish_name)
    TextView tvWishName;
    @BindView(R.id.tv_wish_status)
    ImageView tvWishStatus;
    @BindView(R.id.ll_blessing_amount)
    LinearLayout llBlessingAmount;
    @BindView(R.id.tv_blessing_amount)
    TextView tvBlessingAmount;
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;
    @BindView(R.id.tv_wish_time)
    TextView tvWishTime;
    @BindView(R.id.rv_plan_list)
    RecyclerView rvPlanList;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_expect_time)
    TextView tvExpectTime;
    @BindView(R.id.tv_deposit_radio)
    TextView tvDepositRadio;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money_per_month)
    TextView tvMoneyPerMonth;
    @BindView(R.id.tv_expect_income)
    TextView tvExpectIncome;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.iv_proposal_security)
    ImageView ivProposalSecurity;
    @BindView(R.id.fl_lovers_content)
    FrameLayout flLoversContent;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private WishPlanUnExecuteAdapter mPlanUnExecuteAdapter;

    /**
     * Collects fields from both the wish result and the proposal result, and is passed whole as
     * the "entity" extra to WishDeductionSettingActivity.
     */
    private WishEntity mWishPlanEntity;

    /**
     * Read from the launching Intent's "wishId" extra, then passed to every wish-level presenter
     * call and to BlessingDetailActivity.
     */
    private String wishId;
    private String wishStatus;
    private PopupWindow mPopupWindow;
    private View mFooter;

    private ProposalSecurityDetailFragment mProposalSecurityDetailFragment;
    /**
     * The current account's proportionMoney from the participator list. It stays null when no
     * participator matches, which makes the monthly amount null too.
     */
    private BigDecimal wishTarget;

    /**
     * Holds every plan row, not only the visible ones: the adapter gets the first six and the
     * footer click appends the rest.
     */
    List<WishPlanEntity> mPlanEntityList = new ArrayList<>();
    private WishSimpleDetailEntity mSimpleDetailEntity;
    /**
     * Set only when the proposal result arrives, so a confirm tap before then sends a null id to
     * the qualification query.
     */
    private String mProposalId;

    /**
     * Builds the Dagger component with a module bound to this view and injects the activity, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyWishUnExecutedComponent
                .builder()
                .appComponent(appComponent)
                .myWishUnExecutedModule(new MyWishUnExecutedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wish_unexecuted;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarShare.setImageResource(R.drawable.ic_delete);
        // The delete action stays hidden until the wish detail has loaded; showWishDetailResult
        // makes it visible.
        toolbarShare.setVisibility(View.GONE);

        // Created before wishId is read because setWishId is called on it right away.
        mWishPlanEntity = new WishEntity();

        mProposalSecurityDetailFragment = new ProposalSecurityDetailFragment();

        wishId = getIntent().getStringExtra("wishId");
        wishStatus = getIntent().getStringExtra("wishStatus");
        mWishPlanEntity.setWishId(wishId);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        //处理星愿状态
        ViewUtils.setWishStatusImageResource(tvWishStatus, wishStatus);

        rvPlanList.setLayoutManager(new LinearLayoutManager(this));
        // Must run before any result arrives, because showWishProposalDetailResult uses mFooter
        // and mPlanUnExecuteAdapter.
        initAdapter();

        // First call of the load chain; its result comes back in showWishDetailResult.
        mPresenter.wishDetail(wishId);
    }

    @OnClick({R.id.toolbar_share, R.id.iv_proposal_security, R.id.ll_blessing_amount, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://确定
                // The answer comes back in showInvestorQualification.
                mPresenter.queryInvestorQualification(mProposalId);
                break;
            case R.id.ll_blessing_amount://我收到的祝福
                Intent intent = new Intent(MyWishUnExecutedActivity.this, BlessingDetailActivity.class);
                intent.putExtra("wishId", wishId);
                startActivity(intent);
                break;
            case R.id.toolbar_share://删除
                // Asks for confirmation first; only the sure button calls deleteWish, and success
                // is handled in showDeleteWishResult. Cancel does nothing.
                WarningDialog.getInstance()
                        .setTitle("提示")
                        .setContent("是否要删除星愿？")
                        .setSureListener(() -> mPresenter.deleteWish(new WishIdParam(wishId)))
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setCancelListener(() -> {
                        })
                        .show(MyWishUnExecutedActivity.this, 2);
                break;
            case R.id.iv_proposal_security://风险详情
                // Takes a snapshot of the whole window from its drawing cache, shrinks it to one
                // fifth in each dimension (1080×1920 becomes 216×384) and blurs it with radius 20
                // for the dialog background. The isAdded check stops a second tap from showing the
                // fragment twice.
                View view1 = this.getWindow().getDecorView();
                view1.setDrawingCacheEnabled(true);
                view1.buildDrawingCache(true);
                Bitmap bitmap = view1.getDrawingCache();
                Bitmap newMap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);

                mProposalSecurityDetailFragment.setBackground(ImageUtils.blur(this, newMap, 20));
                if (!mProposalSecurityDetailFragment.isAdded()) {
                    mProposalSecurityDetailFragment.show(this.getSupportFragmentManager(), "proposalSecurity");
                }
                break;
        }
    }

    /**
     * Any String posted with this tag closes the screen; the event value is ignored.
     */
    @Subscriber(tag = "finish_activity_tag")
    public void initEventBusData(String event) {
        finish();
    }

    @Override
    public void showWishProposalDetailResult(ProposalDetailEntity entity) {
        this.institutionName = entity.getInstitutionName();
        this.institutionId = entity.getInstitutionId();
        this.mProposalId = entity.getProposalId();
        mWishPlanEntity.setInstitutionId(institutionId);
        mWishPlanEntity.setInstitutionName(entity.getInstitutionName());
        mWishPlanEntity.setProposalId(entity.getProposalId());
        // The monthly amount is the user's share divided by the months, rounded half up to 2
        // places. For example, 1200 over 12 months gives 100.00.
        String time = String.valueOf(mSimpleDetailEntity.getTimeLimit());
        String money = wishTarget == null ? null : String.valueOf(wishTarget);
        String moneyPerMonthStr = money == null ? null : MathCompute.divideRoundHalfUp_scale2(money, time);
        mWishPlanEntity.setWishMoneyPerMonth(moneyPerMonthStr);
        mWishPlanEntity.setProductName(entity.getProposalName());
        tvProductName.setText(String.format("购买产品：%s", StringUtils.checkNull(entity.getProposalName())));
        tvMoneyPerMonth.setText(String.format("每月存钱 %s", StringUtils.moneyStringFormat(moneyPerMonthStr)));
        tvTime.setText(String.format("预计%s个月后共存", time));

        String totalInterest = null;
        // One row is built for each month, numbered from 1.
        int periods = Integer.parseInt(time);
        for (int i = 1; i <= periods; i++) {
            String interestInfo;
            // Row i earns interest only for the months left after it, so the last row earns 0. For
            // example, with 100 a month, a rate of 0.06 and 12 periods, row 1 gives 100 × 0.06 ×
            // 11 / 12 = 0.55.
            if (entity.getYearIncomeRate() != null) {
                // 每月存款 × 年化收益率 × 剩余月数 / 12
                interestInfo = MathCompute.divideRoundHalfUp_scale2(MathCompute.mul(moneyPerMonthStr,
                        entity.getYearIncomeRate().toString(), String.valueOf(periods - i)), "12");
                totalInterest = MathCompute.add(totalInterest, interestInfo);
            } else {
                // With no yearly rate, every row shows "--" and totalInterest stays null.
                interestInfo = "--";
            }
            mPlanEntityList.add(new WishPlanEntity(i, moneyPerMonthStr, interestInfo));
        }

        // The null case is the no-rate case. Projected income is formatted from null and the total
        // shows only the saved amount; otherwise the total is the amount plus the interest,
        // rounded to 2 places.
        if (totalInterest == null) {
            tvExpectIncome.setText(String.format("预计收益：%s", StringUtils.moneyStringFormat(totalInterest)));
            tvAllMoney.setText(StringUtils.moneyStringFormat(money));
        } else {
            tvExpectIncome.setText(String.format("预计收益：%s", MathCompute.roundHalfUp_scale2(totalInterest)));
            tvAllMoney.setText(StringUtils.moneyStringFormat(MathCompute.roundHalfUp_scale2(MathCompute.add(money, totalInterest))));
        }

        mPlanUnExecuteAdapter.setCount(periods);
        // Six months or fewer are all shown at once. For longer plans, for example 24 months, the
        // first six rows are shown and the footer appears so the other 18 can be revealed.
        if (periods <= 6) {
            mFooter.setVisibility(View.GONE);
            mPlanUnExecuteAdapter.addData(mPlanEntityList);
        } else {
            mFooter.setVisibility(View.VISIBLE);
            mPlanUnExecuteAdapter.addData(mPlanEntityList.subList(0, 6));
        }

    }

    @Override
    public void showWishDetailResult(WishSimpleDetailEntity entity) {
        toolbarShare.setVisibility(View.VISIBLE);
        // Kept for showWishProposalDetailResult, which reads the time limit from it.
        mSimpleDetailEntity = entity;
        mWishPlanEntity.setWishName(entity.getTitle());
        mWishPlanEntity.setWishMoney(String.valueOf(entity.getTarget()));
        mWishPlanEntity.setWishTime(String.valueOf(entity.getTimeLimit()));
        mWishPlanEntity.setWishType(entity.getType());


        tvWishName.setText(entity.getTitle());
        tvWishMoney.setText(StringUtils.moneyFormat(entity.getTarget()));
        tvWishTime.setText(String.format("期限%s个月", entity.getTimeLimit()));
        tvExpectTime.setText(String.format("0风险，预计%s个月完成计划", entity.getTimeLimit()));
        tvBlessingAmount.setText(entity.getLikeCount());


        // Type "2" uses the lovers layout. The image loads into the star view, the plain icon is
        // hidden and the lovers frame is shown. Any other type loads the same URL into the icon
        // instead.
        if (TextUtils.equals("2", entity.getType())) {
            btnConfirm.setBackgroundResource(R.drawable.shape_bg_lovers_confirm_btn);
            mImageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url("https://static.example/images" + entity.getEnableUrl())
                    .imageView(ivWishStar)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .isCrossFade(true)
                    .build());
            ivWishIcon.setVisibility(View.GONE);
            flLoversContent.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setBackgroundResource(R.drawable.shape_bg_confirm_btn);
            mImageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url("https://static.example/images" + entity.getEnableUrl())
                    .imageView(ivWishIcon)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .isCrossFade(true)
                    .build());
            ivWishIcon.setVisibility(View.VISIBLE);
            flLoversContent.setVisibility(View.GONE);
        }

        // The signed-in account id is read from SharedPreferences, with "" as the default, and
        // matched against each participator. A match sets wishTarget. For type "2" the match also
        // shows the user's amount and percentage; for other types the deposit text is hidden.
        String accountId = SpUtils.getString(this, "AccountId", "");
        List<WishSimpleDetailEntity.ParticipatorListBean> participatorList = entity.getParticipatorList();
        if (participatorList != null && participatorList.size() > 0) {
            for (WishSimpleDetailEntity.ParticipatorListBean bean :
                    participatorList) {
                if (TextUtils.equals(accountId, bean.getAccountId())) {
                    wishTarget = bean.getProportionMoney();
                    if (TextUtils.equals("2", entity.getType())) {
                        tvDepositRadio.setText(String.format("需存：%s（占比%s）",
                                StringUtils.moneyFormat(bean.getProportionMoney()),
                                StringUtils.formatPercent(bean.getProportion())));
                    } else {
                        tvDepositRadio.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Requested only now, so mSimpleDetailEntity is already set when the proposal result is
        // handled.
        mPresenter.singleWishProposalDetail(wishId);
    }

    private String institutionName;
    private String institutionId;

    /**
     * Maps the server code to the next step. NOT_MEMBER opens deduction settings with a NOT_MEMBER
     * flag. A missing or expired risk test fetches the survey. The mismatch and OK codes open
     * deduction settings normally. The two qualification codes only show a toast. Any other code
     * does nothing.
     */
    @Override
    public void showInvestorQualification(QualificationResultEntity entity) {
        switch (entity.getCode()) {
            case "NOT_MEMBER":
                Intent intent1 = new Intent(MyWishUnExecutedActivity.this, WishDeductionSettingActivity.class);
                intent1.putExtra("entity", mWishPlanEntity);
                intent1.putExtra("wishType", mWishPlanEntity.getWishType());
                intent1.putExtra("NOT_MEMBER", true);
                startActivity(intent1);
                break;
            case "NOT_RISK":
            case "RISK_EXPIRED":
                mPresenter.queryRiskSurvey(mProposalId);
                break;
            case "RISK_MISMATCH":
                hideLoading();
                Intent intent2 = new Intent(MyWishUnExecutedActivity.this, WishDeductionSettingActivity.class);
                intent2.putExtra("entity", mWishPlanEntity);
                intent2.putExtra("wishType", mWishPlanEntity.getWishType());
                startActivity(intent2);
                break;
            case "RISK_MISMATCH_NEED_CONFIRM":
            case "TRADE_OK":
                hideLoading();
                Intent intent = new Intent(MyWishUnExecutedActivity.this, WishDeductionSettingActivity.class);
                intent.putExtra("entity", mWishPlanEntity);
                intent.putExtra("wishType", mWishPlanEntity.getWishType());
                startActivity(intent);
                break;
            case "QUALIFIED_EXPIRED":
                showToast("合格投资者已经过期，请联系理财师进行合格投资者认证");
                break;
            case "NOT_QUALIFIED":
                showToast("未进行合格投资者认证，请联系理财师进行合格投资者认证");
                break;
        }
    }

    /**
     * Builds the answers automatically by taking the first option of every question, then submits
     * them. get(0) needs every question to have at least one option.
     */
    @Override
    public void showSurveyResult(SurveyEntity entity) {
        {
            SubmitSurveyParam categories = new SubmitSurveyParam();
            categories.setSurveyId(entity.getSurveyId());
            categories.setProposalId(mProposalId);
            List<SurveyOptionParam> list = new ArrayList<>();
            // Each answer copies the chosen option's code, name, score, ids and type into a
            // SurveyOptionParam.
            for (int i = 0; i < entity.getSurveyQuestions().size(); i++) {
                List<SurveyOptionEntity> optionEntityList = entity.getSurveyQuestions().get(i).getSurveyOptions();
                SurveyOptionEntity surveyOptionEntity = optionEntityList.get(0);
                SurveyOptionParam optionBean = new SurveyOptionParam();
                optionBean.setCode(surveyOptionEntity.getCode());
                optionBean.setName(surveyOptionEntity.getName());
                optionBean.setScore(surveyOptionEntity.getScore());
                optionBean.setSurveyOptionId(surveyOptionEntity.getSurveyOptionId());
                optionBean.setSurveyQuestionId(surveyOptionEntity.getSurveyQuestionId());
                optionBean.setType(surveyOptionEntity.getType());
                list.add(optionBean);
            }
            categories.setSurveyOptionVOS(list);
            mPresenter.submitRiskSurvey(categories);
        }
    }

    /**
     * Once the survey is submitted, the qualification check runs again, closing the loop that
     * started at the confirm button.
     */
    @Override
    public void showSubmitRiskResult(RiskEntity entity) {
        mPresenter.queryInvestorQualification(mProposalId);
    }

    /**
     * The boolean result is not checked. A "refresh" event tagged "refresh_data" tells subscribers
     * to reload their lists before this screen closes.
     */
    @Override
    public void showDeleteWishResult(Boolean result) {
        showToast("星愿删除成功");
        EventBus.getDefault().post("refresh", "refresh_data");
        finish();
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The progress dialog is owned by MakeDialog; hideLoading dismisses it, and the qualification
     * branches that open another screen call it first.
     */
    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    /**
     * Creates the adapter and its footer, which starts hidden. Clicking the footer hides it and
     * appends the rows from index 6 to the end. It is shown only when more than six rows exist, so
     * the subList range is never empty or reversed.
     */
    private void initAdapter() {
        mPlanUnExecuteAdapter = new WishPlanUnExecuteAdapter();
        mFooter = LayoutInflater.from(this).inflate(R.layout.item_wish_plan_footer, null);
        mFooter.setOnClickListener(view -> {
            mFooter.setVisibility(View.GONE);
            mPlanUnExecuteAdapter.addData(mPlanEntityList.subList(6, mPlanEntityList.size()));
        });
        mPlanUnExecuteAdapter.setFooterView(mFooter);
        mFooter.setVisibility(View.GONE);
        rvPlanList.setAdapter(mPlanUnExecuteAdapter);
    }

}
