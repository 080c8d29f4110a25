/*
 * Binds the planned periods of a wish that has not started, showing the period, the monthly amount
 * and the expected benefit. The total in the label and the last-row connector swap both come from
 * count, which the caller sets through setCount. At its default of 0, labels read like 第3/0期 and
 * no row gets view_low.
 */
package com.calmelia.wish.ui.wish.adapter;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.WishPlanEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <pre>
 *     desc   : 愿望详情-计划未执行
 * </pre>
 */


public class WishPlanUnExecuteAdapter extends BaseQuickAdapter<WishPlanEntity, BaseViewHolder> {

    public WishPlanUnExecuteAdapter() {
        super(R.layout.item_plan_money_unexecuted);
    }

    private int count = 0;

    @Override
    protected void convert(BaseViewHolder helper, WishPlanEntity item) {
        // Both branches build the same label, e.g. current time 3 with count 12 gives 第3/12期.
        if (item.getCurrentTime() < 10) {
            helper.setText(R.id.tv_current_month, String.format("第%s/%s期", item.getCurrentTime(), count));
        } else {
            helper.setText(R.id.tv_current_month, String.format("第%s/%s期", item.getCurrentTime(), count));
        }
        helper.setText(R.id.tv_money_per_month, StringUtils.moneyStringFormat(item.getMoneyPerMonth()));
        helper.setText(R.id.tv_expect_income, String.format("预计收益：%s", item.getExpectedBenefit()));

        // With count 12, only layout position 11 hides view_tall and shows view_low; every other
        // row does the opposite, so recycled rows are reset.
        if (helper.getLayoutPosition() == count - 1) {
            helper.setGone(R.id.view_tall, false);
            helper.setGone(R.id.view_low, true);

        } else {
            helper.setGone(R.id.view_tall, true);
            helper.setGone(R.id.view_low, false);
        }

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
