package com.calmelia.wish.ui.scene.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.CouponEntity;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的优惠券列表：the user's own coupons with their state. getUserCouponStatus is read as on the
 * coupon detail screen: "1" usable, "2" used, "3" expired. A tap on a row opens the detail
 * (handled by the fragment's item click).
 */
public class CouponListAdapter extends SceneCouponAdapter {

    /**
     * Rows come from item_coupon_list, which must hold the status stamp and text besides the base
     * row's views.
     */
    public CouponListAdapter(Context context) {
        super(context, R.layout.item_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        super.convert(helper, item);
        // Both the stamp and its text are set on every bind, so a recycled row never keeps the
        // state of the coupon it showed before.
        ImageView ivCouponStatus = helper.getView(R.id.iv_coupon_status);
        // Only "2" and "3" are recognised; null, empty or any other value falls to the last branch
        // and shows as usable.
        if (TextUtils.equals("2", item.getUserCouponStatus())) {
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            helper.setText(R.id.tv_coupon_status_text, "已使用");
        } else if (TextUtils.equals("3", item.getUserCouponStatus())) {
            // Expired reuses the used stamp, so only the text tells an expired coupon from a used
            // one.
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_used);
            helper.setText(R.id.tv_coupon_status_text, "已过期");
        } else {
            ivCouponStatus.setImageResource(R.drawable.ic_coupon_status_enable_use);
            helper.setText(R.id.tv_coupon_status_text, "可使用");
        }
    }
}
