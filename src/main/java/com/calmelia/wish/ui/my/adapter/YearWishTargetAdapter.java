/*
 * Binds each YearWishTargetEntity into an item_wish_target card. Wish type "2" shows the lovers
 * frame with one star image. Other types show the regular frame with enabled and disabled icons,
 * each loaded from a fixed image base plus the entity's path. The participator wish status then
 * picks the body: a completed icon with saved-versus-share text, an arc bar of periods, or the
 * plain target with an execute button.
 */
package com.calmelia.wish.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.calmelia.wish.widget.view.ArcProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;

import timber.log.Timber;

/**
 * 年愿目标分解Adapter
 */
public class YearWishTargetAdapter extends BaseQuickAdapter<YearWishTargetEntity, BaseViewHolder> {

    /**
     * Obtained from the constructor context's application component and shared by all icon loads.
     */
    private ImageLoader mImageLoader;

    public YearWishTargetAdapter(Context context) {
        super(R.layout.item_wish_target);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, YearWishTargetEntity item) {
        ImageView ivWishIcon = helper.getView(R.id.iv_wish_icon_enable);
        ImageView ivWishIconDisable = helper.getView(R.id.iv_wish_icon_disable);

        if (TextUtils.equals(item.getWishType(), "2")) {
            // setGone here takes a visible flag, so false hides the regular frame and true shows
            // the lovers frame.
            helper.setGone(R.id.fl_content, false);
            helper.setGone(R.id.fl_lovers_content, true);

            ImageView ivWishStar = helper.getView(R.id.iv_wish_star);

            String avatarUrl = item.getEnableUrl();
            // The enable URL holds a path that is appended to the fixed image base to form the
            // full URL.
            avatarUrl = "https://static.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder().url(avatarUrl)
                    .imageView(ivWishStar)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());
        } else {
            helper.setGone(R.id.fl_content, true);
            helper.setGone(R.id.fl_lovers_content, false);

            //心愿图标（可用）
            String avatarUrl = item.getEnableUrl();
            avatarUrl = "https://static.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder().url(avatarUrl)
                    .imageView(ivWishIcon)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());

            //心愿图标（不可用）
            String disableUrl = item.getDisableUrl();
            // Both icons are loaded for every non-lovers row. planet_light_3 stands in while
            // loading and on failure.
            disableUrl = "https://static.example/images" + disableUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder().url(disableUrl)
                    .imageView(ivWishIconDisable)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());
        }
        helper.setText(R.id.tv_title, item.getWishTitle());
        ImageView ivWishStatus = helper.getView(R.id.iv_wish_status);
        Button btnExecute = helper.getView(R.id.btn_execute);
        ArcProgressBar arcProgressBar = helper.getView(R.id.progress_bar_wish);

        // Resets the status icon to the grey image before the status branches run.
        ivWishStatus.setImageResource(R.drawable.complete_wish_gray);
        // Registered on every binding, even when the button ends up hidden, so clicks reach the
        // adapter's item child click listener.
        helper.addOnClickListener(R.id.btn_execute);
        // 参与者星愿状态[0:计划中，1:执行中，2:已完成]
        if ("2".equals(item.getParticipatorWishStatus())) {
            ivWishStatus.setVisibility(View.VISIBLE);
            btnExecute.setVisibility(View.GONE);
            arcProgressBar.setVisibility(View.GONE);
            // The shown target is this participant's share: wish target times proportion,
            // truncated to two decimals. For example, 1000 × 0.3333 gives 333.3000, shown as
            // 333.33, so the row reads 已存：<total asset>/333.33.
            BigDecimal target = new BigDecimal(item.getWishTarget()).multiply(item.getProportion()).setScale(2, BigDecimal.ROUND_DOWN);
            helper.setText(R.id.tv_target, "已存：" + item.getTotalAsset() + "/" + target);
        } else if ("1".equals(item.getParticipatorWishStatus())) {
            BigDecimal target = new BigDecimal(item.getWishTarget()).multiply(item.getProportion()).setScale(2, BigDecimal.ROUND_DOWN);
            helper.setText(R.id.tv_target, "已存：" + item.getTotalAsset() + "/" + target);
            ivWishStatus.setImageResource(R.drawable.complete_wish_gray);
            btnExecute.setVisibility(View.GONE);
            ivWishStatus.setVisibility(View.GONE);
            arcProgressBar.setVisibility(View.VISIBLE);
            arcProgressBar.setmText(item.getPeriod() + "/" + item.getTimeLimit() + "期");
            // Progress is the period divided by the time limit, truncated to four decimals. It is
            // set only when both values are positive and the period does not pass the limit. For
            // example, 3 of 12 gives 0.25, while 0 of 12 or 13 of 12 leaves progress at 0.
            if (item.getPeriod() > 0 && item.getTimeLimit() > 0 && item.getTimeLimit() >= item.getPeriod()) {
                float progress = new BigDecimal(item.getPeriod()).divide(new BigDecimal(item.getTimeLimit()), 4, BigDecimal.ROUND_DOWN).floatValue();
                Timber.tag(TAG).d("progress:" + progress);
                arcProgressBar.setProgress(progress);
            } else {
                arcProgressBar.setProgress(0);
            }
        } else if ("0".equals(item.getParticipatorWishStatus())) {
            // Planned rows show the full wish target rather than the proportional share, and offer
            // the execute button instead of progress.
            helper.setText(R.id.tv_target, "目标：" + item.getWishTarget());
            btnExecute.setVisibility(View.VISIBLE);
            arcProgressBar.setVisibility(View.GONE);
            ivWishStatus.setVisibility(View.GONE);
        }
    }
}
