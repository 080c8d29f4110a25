package com.calmelia.wish.ui.scene.adapter;

import android.content.Context;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.CouponEntity;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 领券中心的优惠券列表：one row per coupon of a scene, with a receive button. The button is
 * registered as a child click (R.id.tv_receive_coupon); whether a coupon may be taken is decided
 * by the fragment, not here.
 */
public class AcceptCouponAdapter extends SceneCouponAdapter {

    public AcceptCouponAdapter(Context context) {
        super(context, R.layout.item_accept_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        super.convert(helper, item);
        // Added on every bind after the base row is filled, so each recycled row's receive button
        // reports to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_receive_coupon);
    }
}
