/*
 * Shows a risk-assessment questionnaire one question per page and submits the options the user
 * checked. initData reads the institution and proposal ids from the intent, asks the presenter for
 * the survey and attaches an empty pager adapter; showSurveyResult later fills that adapter and
 * stores surveyId. Each page change updates the "n/total" counter and switches between the single
 * confirm button on the first page and the previous/next pair on later pages. Pressing next on the
 * last page gathers every checked option from all questions into a SubmitSurveyParam, and
 * showSubmitRiskResult then opens RiskResultActivity and closes this screen.
 */
package com.calmelia.wish.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.di.component.finance.DaggerRiskComponent;
import com.calmelia.wish.di.module.finance.RiskModule;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.SurveyOptionEntity;
import com.calmelia.wish.model.entity.SurveyQuestionEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.SurveyOptionParam;
import com.calmelia.wish.presenter.finance.RiskPresenter;
import com.calmelia.wish.utils.DialogUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class RiskSurveyListActivity extends BaseActivity<RiskPresenter> implements RiskContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_current_amount)
    TextView tvCurrentAmount;
    @BindView(R.id.tv_option_type)
    TextView tvOptionType;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private RiskSurveyPagerAdapter mAdapter;
    /**
     * Set only by showSurveyResult and sent back with the submission so the answers are tied to
     * the survey that was loaded.
     */
    private String surveyId;
    /**
     * The institution id and name come from the intent and are only forwarded to
     * RiskResultActivity; proposalId is also used to load and submit the survey.
     */
    private String institutionId;
    private String institutionName;
    private String proposalId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRiskComponent.builder()
                .appComponent(appComponent)
                .riskModule(new RiskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_risk_survey_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        institutionId = getIntent().getStringExtra("institution_id");
        institutionName = getIntent().getStringExtra("institution_name");
        proposalId = getIntent().getStringExtra("proposalId");

        mPresenter.queryRiskSurvey(proposalId);

        // The adapter starts with no questions so the pager can be attached at once;
        // showSurveyResult replaces its data when the survey arrives.
        mAdapter = new RiskSurveyPagerAdapter(this, new ArrayList<SurveyQuestionEntity>());
        viewPager.setAdapter(mAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires for swipes and also for the setCurrentItem calls in
                // onClick, so the counter and buttons stay in step however the page changes.
                refreshCurrentOption();

                initOperateBtn();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新当前状态
     */
    private void refreshCurrentOption() {
        int index = viewPager.getCurrentItem();
        // Zero-based index plus one over the total, e.g. index 2 of 10 questions shows "3/10".
        String title = (index+1)+"/"+mAdapter.getCount();
        tvCurrentAmount.setText(title);
    }

    /**
     * 操作按钮初始状态
     */
    private void initOperateBtn() {
        int index = viewPager.getCurrentItem();
        // The first page offers only the confirm button; every other page hides it and shows the
        // previous/next pair.
        if (index == 0) {
            tvConfirm.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.GONE);
        }else{
            // On the last page the next button is relabelled as submit, e.g. with 10 questions
            // index 9 reads "提交" and indexes 1–8 read "下一题".
            if (index == mAdapter.getCount()-1){
                tvNext.setText("提交");
            }else{
                tvNext.setText("下一题");
            }
            llOperate.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSurveyResult(SurveyEntity entity) {
        // The counter is set to "1/total" here directly because the pager stays on the first page,
        // so no page-change callback updates it.
        mAdapter.setData(entity.getSurveyQuestions());
        surveyId = entity.getSurveyId();
        // The type label is fixed to single choice for every question.
        tvOptionType.setText("单选题");
        tvCurrentAmount.setText("1/"+mAdapter.getCount());
    }

    @Override
    public void showSubmitRiskResult(RiskEntity entity) {
        // The new screen receives riskId from the response plus the same three ids this screen
        // received; finish removes the survey from the back stack.
        showToast("成功");
        Intent intent = new Intent(RiskSurveyListActivity.this, RiskResultActivity.class);
        intent.putExtra("riskId", entity.getRiskId());
        intent.putExtra("institution_id", institutionId);
        intent.putExtra("institution_name", institutionName);
        intent.putExtra("proposalId", proposalId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showRiskDetail(RiskEntity entity) {

    }

    @Override
    public void showUserResult(UserEntity entity) {

    }

    @Override
    public void showInvestorQualification(QualificationResultEntity entity) {

    }

    @Override
    public void showLoading() {
        DialogUtil.showProgressDialog(this,"加载中...",false);
    }

    @Override
    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({ R.id.tv_confirm, R.id.tv_next, R.id.tv_previous})
    protected void onClick(View view) {
        // All three buttons act relative to the page currently shown.
        int index = viewPager.getCurrentItem();
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm advances one page, and in a one-question survey (count 1, index 0, so 0
                // < 0 is false) it reuses the next branch, which submits.
                if (index < mAdapter.getCount()-1) {
                    viewPager.setCurrentItem(index+1);
                } else {
                    onClick(tvNext);
                }
                break;

            case R.id.tv_previous:
                // Moves back one page.
                if (index < mAdapter.getCount()) {
                    viewPager.setCurrentItem(index-1);
                }
                break;

            case R.id.tv_next:
                // Before the last page next just advances; on the last page it builds and sends
                // the submission instead.
                if (index < mAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(index+1);
                } else if (index == mAdapter.getCount()-1) {
                    SubmitSurveyParam param = new SubmitSurveyParam();
                    param.setSurveyId(surveyId);
                    param.setProposalId(proposalId);
                    List<SurveyOptionParam> list = new ArrayList<>();
                    // Walks every question and every option and keeps each one whose isCheck is
                    // true, so a question with nothing checked adds no entry and a question with
                    // several checked options adds them all.
                    for (int i=0;i<mAdapter.getData().size();i++){
                        List<SurveyOptionEntity> optionEntityList = mAdapter.getData().get(i).getSurveyOptions();
                        for (int j=0;j<optionEntityList.size();j++){
                            if (optionEntityList.get(j).isCheck()){

                                SurveyOptionEntity surveyOptionEntity = optionEntityList.get(j);

                                SurveyOptionParam surveyOptionParam = new SurveyOptionParam();
                                // Each checked option is copied field by field into the request
                                // type.
                                surveyOptionParam.setCode(surveyOptionEntity.getCode());
                                surveyOptionParam.setName(surveyOptionEntity.getName());
                                surveyOptionParam.setScore(surveyOptionEntity.getScore());
                                surveyOptionParam.setSurveyOptionId(surveyOptionEntity.getSurveyOptionId());
                                surveyOptionParam.setSurveyQuestionId(surveyOptionEntity.getSurveyQuestionId());
                                surveyOptionParam.setType(surveyOptionEntity.getType());

                                list.add(surveyOptionParam);
                            }
                        }
                    }
                    param.setSurveyOptionVOS(list);
                    // The result comes back through showSubmitRiskResult.
                    mPresenter.submitRiskSurvey(param);
                }
                break;
        }
    }
}
