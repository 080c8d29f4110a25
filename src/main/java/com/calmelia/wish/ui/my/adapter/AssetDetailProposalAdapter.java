/*
 * Renders each WishIncomeEntity as a row of item_assets_detail, showing the income date text
 * unchanged and the income amount.
 */
package com.calmelia.wish.ui.my.adapter;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * description :用户资产提案列表适配器
 */
public class AssetDetailProposalAdapter extends BaseQuickAdapter<WishIncomeEntity, BaseViewHolder> {
    public AssetDetailProposalAdapter() {
        super(R.layout.item_assets_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, WishIncomeEntity item) {
        helper.setText(R.id.tv_create_time, StringUtils.checkNull(item.getIncomeDate()));
        // The amount gets a plus sign in front, so an income of 12.5 shows as "+12.5".
        helper.setText(R.id.tv_money_amount, String.format("+%s",  StringUtils.checkNull(item.getIncome())));

    }
}
