/*
 * Binds one promotion per row: its title, its begin and end times as a date range, and its banner
 * image.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.calmelia.wish.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 活动介绍
 */
public class PromotionAdapter extends BaseQuickAdapter<PromotionEntity, BaseViewHolder> {

    private ImageLoader mImageLoader;

    public PromotionAdapter(Context context) {
        // No initial list is passed, so the adapter starts empty.
        super(R.layout.item_promotion);

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionEntity item) {
        helper.setText(R.id.tv_promotion_title, item.getTitle());

        // Both times go through DateUtils.long2StringTime with the same yyyy.MM.dd pattern and are
        // joined by a hyphen into one range.
        helper.setText(R.id.tv_start_end_time, String.format("%s-%s",
                DateUtils.long2StringTime(item.getBeginTime(), "yyyy.MM.dd"), DateUtils.long2StringTime(item.getEndTime(), "yyyy.MM.dd")));

        ImageView imageView = helper.getView(R.id.iv_promotion);

        // The banner loads with the loader's defaults; no placeholder or error image is set here.
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(item.getBannerUrl()).imageView(imageView).build());
    }
}
