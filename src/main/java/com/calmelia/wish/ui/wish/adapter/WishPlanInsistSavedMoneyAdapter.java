/*
 * Binds the saved-money period rows of a wish. It registers the supplement button as a child click
 * so the screen's item-child listener can handle it. The trade status decides whether the row
 * shows the saved amount or a failure text with the supplement button.
 */
package com.calmelia.wish.ui.wish.adapter;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <pre>
 *     desc   : 愿望详情计划存钱
 * </pre>
 */


public class WishPlanInsistSavedMoneyAdapter extends BaseQuickAdapter<WishDetailEntity.ExpectedPeriodListBean, BaseViewHolder> {


    public WishPlanInsistSavedMoneyAdapter() {
        super(R.layout.item_plan_money_saved_insist);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishDetailEntity.ExpectedPeriodListBean item) {
        // Registering on every bind makes tv_supplement clicks reach the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.tv_supplement);
        if (item.getPeriod() < 10) {
            // Single-digit periods get a space after 第, e.g. 第 3/12期 versus 第12/12期.
            helper.setText(R.id.tv_current_month, String.format("第 %s/%s期", item.getPeriod(), item.getTimeLimit()));
        } else {
            helper.setText(R.id.tv_current_month, String.format("第%s/%s期", item.getPeriod(), item.getTimeLimit()));
        }
        // 交易状态为"1"时显示已存金额，否则可补存
        if("1".equals(item.getTradeStatus())) {
            helper.setText(R.id.tv_wish_saved_money, String.format("已存：%s", StringUtils.moneyFormat(item.getRealPayAmount())));
            // Only trade status "1" counts as saved; any other value, including null, shows 确认失败
            // and offers the supplement button.
            helper.setVisible(R.id.tv_supplement, false);
        }else {
            helper.setText(R.id.tv_wish_saved_money, "确认失败");
            helper.setVisible(R.id.tv_supplement, true);
        }

        helper.setText(R.id.tv_expect_income, String.format("收益：%s", StringUtils.checkNull(item.getTotalIncome())));
        helper.setText(R.id.tv_wish_saved_time, item.getCurrentPeriodDate());

    }
}
