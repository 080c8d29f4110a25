/*
 * Binds each SceneEntity into an item_wish_scene card: a center-cropped cover loaded through the
 * app's ImageLoader, the scene title, and how many people made this kind of wish. A second count
 * depends on selection: selected items show a coupon count and hide the completion count, and
 * unselected ones do the reverse. The wish owners' avatar URLs are gathered into a list and handed
 * to FourAvatarView.
 */
package com.calmelia.wish.ui.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.view.FourAvatarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description :心愿列表Adapter
 */
public class WishSceneAdapter extends BaseQuickAdapter<SceneEntity, BaseViewHolder> {

    /**
     * Taken from the application component of the constructor's context, and reused for every
     * row's cover load.
     */
    private ImageLoader mImageLoader;

    public WishSceneAdapter(Context context) {
        super(R.layout.item_wish_scene);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneEntity item) {
        //心愿封面和标题
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Uses the base adapter's mContext. The primary colour fills the view while loading and
        // when the load fails.
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder().url(item.getCoverUrl())
                .imageView(ivCover)
                .isCenterCrop(true)
                .placeholder(R.color.colorPrimary)
                .errorPic(R.color.colorPrimary)
                .build());
        helper.setText(R.id.tv_scene_title, StringUtils.checkNull(item.getSceneTitle()));
        //心愿数量
        TextView tvCompleteWish = helper.getView(R.id.tv_complete_wish);
        TextView tvCouponAmount = helper.getView(R.id.tv_coupon_amount);

        helper.setText(R.id.tv_wisher_amount, StringUtils.checkNull(item.getWishAmount()) + "人许下此类星愿");

        // Exactly one of the two count views is visible per row. Both visibilities are set on
        // every binding, so a reused row shows the right one.
        if (item.isSelected()) {
            tvCouponAmount.setVisibility(View.VISIBLE);
            tvCompleteWish.setVisibility(View.GONE);
            helper.setText(R.id.tv_coupon_amount, StringUtils.checkNull(item.getCouponAmount()) + "张优惠券");
        } else {
            tvCompleteWish.setVisibility(View.VISIBLE);
            tvCouponAmount.setVisibility(View.GONE);
            helper.setText(R.id.tv_complete_wish, StringUtils.checkNull(item.getCompleteWishAmount()) + "人完成");
        }

        //四头像
        FourAvatarView fourAvatar = helper.getView(R.id.four_avatar);
        List<SceneEntity.WishOwnerEntity> wishOwnerList = item.getWishOwnerList();
        // A null owner list skips the avatar update. Otherwise the URLs are copied in list order,
        // one per owner, and passed to FourAvatarView as a whole.
        if (wishOwnerList != null) {
            List<String> urls = new ArrayList<>();
            for (SceneEntity.WishOwnerEntity entity : wishOwnerList) {
                urls.add(entity.getOwnerAvatar());
            }
            fourAvatar.setAvatarUrls(urls);
        }

    }


}
