/*
 * Renders each WishAwardEntity as one row of item_assets_detail_friend: creation time to the
 * minute, a line saying the assistant blessed this wish, a welfare tag, and the reward amount with
 * a leading plus sign.
 */
package com.calmelia.wish.ui.my.adapter;

import android.text.TextUtils;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * description :用户资产列表适配器
 */
public class AssetDetailAdapter extends BaseQuickAdapter<WishAwardEntity, BaseViewHolder> {
    public AssetDetailAdapter() {
        super(R.layout.item_assets_detail_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishAwardEntity item) {

        helper.setText(R.id.tv_create_time, DateUtils.long2StringTime(item.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_blessing_wish, String.format("%s祝福了此星愿", StringUtils.checkNull(item.getAssistantName())));

        // Only reward type "1" shows the welfare tag. Any other value, null included, hides it.
        // Both branches set visibility, so a reused row never keeps the previous item's tag.
        if (TextUtils.equals("1", item.getRewardType())) {
            helper.setVisible(R.id.tv_welfare, true);
        } else {
            helper.setVisible(R.id.tv_welfare, false);
        }

        helper.setText(R.id.tv_money_amount, String.format("+%s", StringUtils.checkNull(item.getAmount())));

    }
}
