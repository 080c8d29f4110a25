/*
 * Confirms a successful card binding. It reads the proposal id, institution name and institution
 * id from the launching intent. When confirm is tapped, it forwards the same three extras to
 * RiskSurveyIntroduceActivity and closes itself, so back does not return here.
 */
package com.calmelia.wish.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.ui.finance.RiskSurveyIntroduceActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 绑定成功界面
 */

public class BindingCardAchievementActivity extends BaseActivity {
    private String proposalId;
    private String institutionName;
    private String institutionId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_binding_card_achievement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑卡成功");
        // An extra the launcher did not supply comes back as null and is passed on as null.
        proposalId = getIntent().getStringExtra("proposalId");
        institutionName = getIntent().getStringExtra("institution_name");
        institutionId = getIntent().getStringExtra("institution_id");
    }


    @OnClick (R.id.tv_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                Intent intent = new Intent(BindingCardAchievementActivity.this, RiskSurveyIntroduceActivity.class);
                intent.putExtra("proposalId", proposalId);
                intent.putExtra("institution_name", institutionName);
                intent.putExtra("institution_id", institutionId);
                startActivity(intent);
                // finish runs after the survey intro is started, which removes this screen from
                // the back stack.
                finish();
                break;
        }
    }
}
