/*
 * Fills wish search rows: title, target and time limit text, two remote planet icons, and a status
 * badge. The enabled icon's opacity tracks the item's completion value, and the badge is picked
 * from four numeric status codes. The image loader is taken once from the app component at
 * construction and reused for every row.
 */
package com.calmelia.wish.ui.setting;

import android.content.Context;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

/**
 * @desc adapter.
 */
public class WishSearchListAdapter extends BaseQuickAdapter<WishSearchEntity, BaseViewHolder> {
    /**
     * 图片加载
     */
    private ImageLoader mImageLoader;

    /**
     * The context is used only to reach the AppComponent. No data list is passed, so rows appear
     * only after data is set on the adapter.
     */
    public WishSearchListAdapter(Context context) {
        super(R.layout.item_wish_search_list);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = appComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, WishSearchEntity item) {
        // The current-month label is hidden in every row of this list.
        helper.setVisible(R.id.tv_current_month, false);
        helper.setText(R.id.tv_wish_name, item.getTitle());
        // The target and time limit are inserted as they are, so a time limit of 6 reads "期限：6个月".
        helper.setText(R.id.tv_wish_money, String.format("目标：%s", item.getTarget()));
        helper.setText(R.id.tv_wish_time, String.format("期限：%s个月", item.getTimeLimit()));
        ImageView ivWishIcon = helper.getView(R.id.iv_wish_icon_enable);
        ImageView ivWishIconDisable = helper.getView(R.id.iv_wish_icon_disable);
        // View alpha is read on a 0–1 scale, so a completion value of 0.4 draws the enabled icon
        // at 40% opacity.
        ivWishIcon.setAlpha(item.getPercentComplete().floatValue());

        String avatarUrl = item.getEnableUrl();
        // Image paths from the entity are relative and get the static host prefix; a load error or
        // an empty load shows planet_light_3.
        avatarUrl = "https://static.sample-host.example/images" + avatarUrl;
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(avatarUrl).imageView(ivWishIcon).placeholder(R.drawable.planet_light_3).errorPic(R.drawable.planet_light_3).build());

        // The disabled icon uses the same prefix and the same fallback drawable, but is loaded
        // into its own view.
        avatarUrl = "https://static.sample-host.example/images" + item.getDisableUrl();
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(avatarUrl).imageView(ivWishIconDisable).placeholder(R.drawable.planet_light_3).errorPic(R.drawable.planet_light_3).build());

        // Status 1, 0, 2 and 9 each map to their own icon; any other value sets no image in this
        // method.
        if (Objects.equals(1, item.getStatus()))
            helper.setImageResource(R.id.iv_wish_status, R.drawable.ic_wish_insist);
        else if (Objects.equals(0, item.getStatus()))
            helper.setImageResource(R.id.iv_wish_status, R.drawable.ic_wish_unexecuted);
        else if (Objects.equals(2, item.getStatus()))
            helper.setImageResource(R.id.iv_wish_status, R.drawable.ic_wish_achived);
        else if (Objects.equals(9, item.getStatus()))
            helper.setImageResource(R.id.iv_wish_status, R.drawable.ic_wish_stoped);
    }
}
