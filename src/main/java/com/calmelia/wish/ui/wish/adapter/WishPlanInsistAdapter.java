/*
 * Binds the expected-period rows of a plan that is running. It shows the period, the amount paid
 * and the expected income, and highlights the first row in blue. The row at position count − 1
 * swaps the tall connector view for the low one. count is not derived from the data: the caller
 * must supply it through setCount before binding. While it stays 0, no row matches −1, so every
 * row keeps the tall view.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.graphics.Color;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <pre>
 *     desc   : 愿望详情-计划执行中
 * </pre>
 */


public class WishPlanInsistAdapter extends BaseQuickAdapter<WishDetailEntity.ExpectedPeriodListBean, BaseViewHolder> {

    public WishPlanInsistAdapter() {
        super(R.layout.item_plan_money_insist);
    }

    private int count = 0;

    @Override
    protected void convert(BaseViewHolder helper, WishDetailEntity.ExpectedPeriodListBean item) {
        helper.setText(R.id.tv_current_month, String.format("第%s/%s期", item.getPeriod(), item.getTimeLimit()));
        helper.setText(R.id.tv_money_per_month, StringUtils.moneyFormat(item.getRealPayAmount()));
        helper.setText(R.id.tv_expect_income, String.format("预计收益：%s", StringUtils.checkNull(item.getTotalIncome())));
        // Colours are set in both branches because recycled holders would otherwise carry the blue
        // over to other rows.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.tv_wish_saved_time, Color.parseColor("#2E76FF"));
            helper.setTextColor(R.id.tv_money_per_month, Color.parseColor("#2E76FF"));
        } else {
            helper.setTextColor(R.id.tv_wish_saved_time, Color.WHITE);
            helper.setTextColor(R.id.tv_money_per_month, Color.WHITE);
        }
        helper.setText(R.id.tv_wish_saved_time, item.getCurrentPeriodDate());

        // With setCount(12), only layout position 11 shows view_low; positions are layout
        // positions, so any header would shift which row matches.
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
