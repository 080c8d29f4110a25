/*
 * Renders wish search results as list rows, each showing title, formatted target amount and time
 * limit, a layout chosen by the wish's type, and a status badge. Icons are fetched through the
 * app-wide image loader, which the constructor takes from the AppComponent of the given context.
 * The adapter therefore needs a context from which ArmsUtils can reach that component. Every image
 * URL is built by joining a fixed static host to the relative path held in the entity.
 */
package com.calmelia.wish.ui.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class WishSearchListAdapter extends BaseQuickAdapter<WishSearchEntity, BaseViewHolder> {

    /**
     * Obtained once in the constructor and reused for every row bound in convert.
     */
    private ImageLoader mImageLoader;

    public WishSearchListAdapter(Context context) {
        super(R.layout.item_wish_search_list);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, WishSearchEntity item) {
        // The current-month label is hidden on every row of this list.
        helper.setVisible(R.id.tv_current_month, false);
        helper.setText(R.id.tv_wish_name, item.getTitle());
        // The target passes through StringUtils.moneyFormat and the limit through
        // StringUtils.checkNull before going into the fixed label text.
        helper.setText(R.id.tv_wish_money, String.format("目标：%s", StringUtils.moneyFormat(item.getTarget())));
        helper.setText(R.id.tv_wish_time, String.format("期限  %s个月", StringUtils.checkNull(item.getTimeLimit())));

        ImageView ivWishIcon = helper.getView(R.id.iv_wish_icon_enable);
        ImageView ivWishIconDisable = helper.getView(R.id.iv_wish_icon_disable);
        String avatarUrl;
        // Type "2" hides fl_content and shows fl_lovers_content with a single star image. Any
        // other type, including null, does the reverse and loads both the enabled and the disabled
        // icons.
        if (TextUtils.equals(item.getType(), "2")) {
            helper.setGone(R.id.fl_content, false);
            helper.setGone(R.id.fl_lovers_content, true);
            ImageView ivWishStar = helper.getView(R.id.iv_wish_star);
            avatarUrl = item.getEnableUrl();
            // The stored path is relative, so it is appended directly to the image host;
            // planet_light_3 shows while loading and if loading fails.
            avatarUrl = "https://static.wish.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishStar)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());
        } else {
            helper.setGone(R.id.fl_content, true);
            helper.setGone(R.id.fl_lovers_content, false);
            avatarUrl = item.getEnableUrl();
            avatarUrl = "https://static.wish.example/images" + avatarUrl;
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishIcon)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());

            // The disabled icon comes from a second path, disableUrl, and goes into its own image
            // view.
            avatarUrl = "https://static.wish.example/images" + item.getDisableUrl();
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatarUrl)
                    .imageView(ivWishIconDisable)
                    .placeholder(R.drawable.planet_light_3)
                    .errorPic(R.drawable.planet_light_3)
                    .build());
        }

        // Set after the branch, so every row gets a status badge whatever its type.
        ImageView imageView = helper.getView(R.id.iv_wish_status);
        ViewUtils.setWishStatusImageResource(imageView, item.getStatus());
    }
}
