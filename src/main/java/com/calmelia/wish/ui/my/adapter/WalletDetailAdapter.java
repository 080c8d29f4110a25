/*
 * Binds each WishAwardEntity into an item_wish_award card: a type badge whose background and label
 * depend on the wish type, the wish title, the total amount passed through
 * StringUtils.moneyStringFormat, and an expiry line built from the execute period time formatted
 * to the day.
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
public class WalletDetailAdapter extends BaseQuickAdapter<WishAwardEntity, BaseViewHolder> {
    public WalletDetailAdapter() {
        super(R.layout.item_wish_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishAwardEntity item) {
        // 星愿类型：2 为情侣，其余按单人显示
        if (TextUtils.equals("1", item.getWishType())) {
            // Type "1" and the fallback branch apply the same single style. Every row therefore
            // sets both the badge background and its text, so no recycled view keeps the lovers
            // style.
            helper.setBackgroundRes(R.id.tv_wish_type, R.drawable.shape_bg_single_wish);
            helper.setText(R.id.tv_wish_type, "单人");
        } else if (TextUtils.equals("2", item.getWishType())) {
            helper.setBackgroundRes(R.id.tv_wish_type, R.drawable.shape_bg_lovers_wish);
            helper.setText(R.id.tv_wish_type, "情侣");
        } else {
            helper.setBackgroundRes(R.id.tv_wish_type, R.drawable.shape_bg_single_wish);
            helper.setText(R.id.tv_wish_type, "单人");
        }

        helper.setText(R.id.tv_wish_title, item.getWishTitle());
        helper.setText(R.id.tv_total_amount, StringUtils.moneyStringFormat(item.getTotalAmount()));
        helper.setText(R.id.tv_wish_deadline, String.format("%s到期",
                DateUtils.long2StringTime(item.getExecutePeriodTime(), "yyyy-MM-dd")));
    }
}
