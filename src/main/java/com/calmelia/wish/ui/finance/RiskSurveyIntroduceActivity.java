/*
 * Shows the risk survey introduction. When the user confirms, it opens RiskSurveyListActivity with
 * the institution id, institution name and proposal id it was started with, then finishes so that
 * Back skips it.
 */
package com.calmelia.wish.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class RiskSurveyIntroduceActivity extends BaseActivity {

    private String institutionId;
    private String proposalId;
    private String institutionName;

    /**
     * Nothing is injected here, since the class extends BaseActivity without a presenter type.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_risk_survey_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras are only held and forwarded, so a missing one is passed on as null.
        institutionId = getIntent().getStringExtra("institution_id");
        proposalId = getIntent().getStringExtra("proposalId");
        institutionName = getIntent().getStringExtra("institution_name");
    }

    @OnClick({R.id.tv_confirm})
    protected void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                Intent intent = new Intent(this, RiskSurveyListActivity.class);
                intent.putExtra("institution_id", institutionId);
                intent.putExtra("institution_name", institutionName);
                intent.putExtra("proposalId", proposalId);
                startActivity(intent);
                finish();
                break;
        }
    }
}
