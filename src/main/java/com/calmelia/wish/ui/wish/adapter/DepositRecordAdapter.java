/*
 * Fills each item_plan_money_insist row with a period label built from a DepositIncomePeriodVO.
 * The label has the form 第period/timeLimit期.
 */
package com.calmelia.wish.ui.wish.adapter;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.DepositIncomePeriodVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 存钱记录
 */
public class DepositRecordAdapter extends BaseQuickAdapter<DepositIncomePeriodVO, BaseViewHolder> {

    public DepositRecordAdapter() {
        super(R.layout.item_plan_money_insist);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositIncomePeriodVO item) {
        // The zero is added to the period whenever the total count is below ten. Period 3 of 6
        // prints 第03/6期, while period 3 of 12 prints 第3/12期.
        if (item.getTimeLimit() < 10) {
            helper.setText(R.id.tv_current_month, String.format("第0%s/%s期", item.getPeriod(), item.getTimeLimit()));
        } else {
            helper.setText(R.id.tv_current_month, String.format("第%s/%s期", item.getPeriod(), item.getTimeLimit()));
        }
    }

}
