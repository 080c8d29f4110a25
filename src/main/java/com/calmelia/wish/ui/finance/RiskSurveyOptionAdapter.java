/*
 * Renders each survey option as a row built from item_risk_survey_option, showing its name through
 * StringUtils.checkNull and a check or empty-circle icon chosen from the option's isCheck flag.
 */
package com.calmelia.wish.ui.finance;

import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.SurveyOptionEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RiskSurveyOptionAdapter extends BaseQuickAdapter<SurveyOptionEntity, BaseViewHolder> {

    public RiskSurveyOptionAdapter(@Nullable List<SurveyOptionEntity> data) {
        super(R.layout.item_risk_survey_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyOptionEntity item) {

        // The icon only reflects isCheck when the row is bound, so after the flag changes the row
        // must be bound again before the icon changes.
        if (item!=null && item.isCheck()){
            helper.setImageResource(R.id.iv_option_check, R.drawable.risk_survey_option_check);
        }else{
            helper.setImageResource(R.id.iv_option_check, R.drawable.circle_uncheck);
        }
        helper.setText(R.id.tv_option_name, StringUtils.checkNull(item.getName()));
    }
}
