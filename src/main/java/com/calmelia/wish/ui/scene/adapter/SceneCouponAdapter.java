package com.calmelia.wish.ui.scene.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 场景下的优惠券：the coupons a scene offers, shown read-only in the scene coupon dialog. Rows have
 * no buttons; the dialog registers no clicks on them.
 */
public class SceneCouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    private ImageLoader mImageLoader;

    /**
     * The image loader is taken from the app component of the given context.
     */
    public SceneCouponAdapter(Context context) {
        this(context, R.layout.item_scene_coupon);
    }

    /**
     * For the coupon lists whose rows add to this row: the same views in another item layout.
     */
    protected SceneCouponAdapter(Context context, int layoutResId) {
        // The layout given here must hold every view id that convert sets, since the subclasses
        // pass their own layouts.
        super(layoutResId);
        // Taken once per adapter, so the context must reach the app component; the same loader
        // serves every row.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        helper.setText(R.id.tv_coupon_name, StringUtils.checkNull(item.getName()));
        helper.setText(R.id.tv_amount_unit, StringUtils.checkNull(item.getAmountUnit()));
        helper.setText(R.id.tv_coupon_amount, StringUtils.checkNull(item.getAmount()));
        helper.setText(R.id.tv_coupon_rule, String.format("使用规则：%s", StringUtils.checkNull(item.getRule())));
        // The end time is formatted with the pattern given here, year, month and day separated by
        // dots.
        helper.setText(R.id.tv_coupon_deadline, String.format("截止时间：%s", DateUtils.long2StringTime(item.getEndTime(), "yyyy.MM.dd")));
        helper.setText(R.id.tv_coupon_supplier, String.format("供应商：%s", StringUtils.checkNull(item.getSupplierName())));

        ImageView ivCouponType = helper.getView(R.id.iv_coupon_type);
        // With no icon URL the placeholder colour is set directly, so a recycled row never keeps
        // the icon of its previous coupon; a failed load shows the same colour.
        if (!TextUtils.isEmpty(item.getCouponDicIconValue())) {
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.getCouponDicIconValue())
                    .imageView(ivCouponType)
                    .isCenterCrop(true)
                    .placeholder(R.color.color2F323D)
                    .errorPic(R.color.color2F323D)
                    .build());
        } else {
            ivCouponType.setImageResource(R.color.color2F323D);
        }
    }
}
