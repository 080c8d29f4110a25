/*
 * Binds each page of an endlessly looping horizontal strip of the user's own wishes, up to two per
 * page, each shown as a star with its title. Item types 1 to 6 choose the page layout. convert
 * fills the first one or two RelativeLayout boxes through setData and hides unused ones through
 * setGone. getItemCount reports Integer.MAX_VALUE for any non-empty list, and getItem and
 * getItemViewType reduce positions modulo the real size.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.MyStarWishHorizontalEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.widget.view.MyCoupleStarWishView;
import com.calmelia.wish.widget.view.MySingleStarWishView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 我许的心愿
 */
public class MyStarWishHorizontalAdapter extends BaseMultiItemQuickAdapter<MyStarWishHorizontalEntity, BaseViewHolder> {

    /**
     * Loader taken from the app component once and used by setData for both star images.
     */
    private ImageLoader mImageLoader;

    public MyStarWishHorizontalAdapter(@Nullable List<MyStarWishHorizontalEntity> data, Context context) {
        super(data);

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

        // Each page layout registered here must contain ll_sky_box_1 and ll_sky_box_2 as
        // RelativeLayouts, since convert casts both.
        addItemType(1, R.layout.item_my_star_wish_adapter_1);
        addItemType(2, R.layout.item_my_star_wish_adapter_2);
        addItemType(3, R.layout.item_my_star_wish_adapter_3);
        addItemType(4, R.layout.item_my_star_wish_adapter_4);
        addItemType(5, R.layout.item_my_star_wish_adapter_5);
        addItemType(6, R.layout.item_my_star_wish_adapter_6);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStarWishHorizontalEntity item) {
        RelativeLayout llSkyBox1 = (RelativeLayout) helper.getView(R.id.ll_sky_box_1);
        RelativeLayout llSkyBox2 = (RelativeLayout) helper.getView(R.id.ll_sky_box_2);

        List<MyWishListEntity> starWishPageListEntities = item.getStarWishEntityList();

        // The page size drives the boxes: one wish fills box 1 and hides box 2, two wishes fill
        // both, and none hides both. Larger lists match no case.
        switch (starWishPageListEntities.size()) {
            case 0:
                setGone(helper, false, false);

                break;
            case 1:
                setData(llSkyBox1, starWishPageListEntities.get(0));
                setGone(helper, true, false);

                break;
            case 2:
                setData(llSkyBox1, starWishPageListEntities.get(0));
                setData(llSkyBox2, starWishPageListEntities.get(1));
                setGone(helper, true, true);

                break;
        }

        // Lets the child click listener receive which box was tapped; the vertical adapter maps
        // box 1 to wish 0 and box 2 to wish 1.
        helper.addOnClickListener(R.id.ll_sky_box_1).addOnClickListener(R.id.ll_sky_box_2);
    }

    @Nullable
    @Override
    public MyStarWishHorizontalEntity getItem(int position) {
        // Folds a virtual position into the real list, so position 5 with 2 pages gives index 1.
        // The list must be non-empty.
        int i = position % getData().size();
        return getData().get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // With no headers and 4 pages, position 10 reduces to 2 before the base class looks up its
        // type. The fallback to 1 avoids a zero divisor.
        int headerLayoutCount = getHeaderLayoutCount() + getData().size();
        int internalPosition;
        if (headerLayoutCount <= 0) {
            internalPosition = 1;
        } else {
            internalPosition = headerLayoutCount;
        }
        int i = position % internalPosition;
        return super.getItemViewType(i);
    }

    public int getItemRawCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        int itemRawCount = getItemRawCount();
        // Integer.MAX_VALUE positions for any data gives the looping scroll; an empty or null list
        // shows nothing.
        return itemRawCount > 0 ? Integer.MAX_VALUE : 0;
    }

    private void setData(RelativeLayout relativeLayout , MyWishListEntity myWishListEntity) {
        // Clears the recycled box before adding a fresh view. mContext here is the one inherited
        // from the base adapter, since this class declares none of its own.
        relativeLayout.removeAllViews();

        MySingleStarWishView singleStarWishView = null;
        MyCoupleStarWishView coupleStarWishView = null;

        // Type "2" gets the couple view; "1", any other value and null get the single view.
        if (TextUtils.equals("1", myWishListEntity.getType())) {
            singleStarWishView = new MySingleStarWishView(mContext);
            relativeLayout.addView(singleStarWishView);
        } else if (TextUtils.equals("2", myWishListEntity.getType())) {
            coupleStarWishView = new MyCoupleStarWishView(mContext);
            relativeLayout.addView(coupleStarWishView);
        } else {
            singleStarWishView = new MySingleStarWishView(mContext);
            relativeLayout.addView(singleStarWishView);
        }

        // Star paths are appended unchanged to the image host prefix. No avatar is loaded for
        // these wishes.
        String starEnableUrl = "https://images.example/images" + myWishListEntity.getEnableUrl();
        String starDisableUrl = "https://images.example/images" + myWishListEntity.getDisableUrl();

        if (singleStarWishView != null) {
            TextView tvWishTitle = singleStarWishView.getTvWishTitle();
            ImageView ivStar = singleStarWishView.getIvStar();
            ImageView ivStarDisable = singleStarWishView.getIvStarDisable();

            // The title text is set directly; then the enabled and disabled star images load, with
            // planet_gray_1 as placeholder and error image.
            tvWishTitle.setText(myWishListEntity.getTitle());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starEnableUrl).imageView(ivStar)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starDisableUrl).imageView(ivStarDisable)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());
        }

        if (coupleStarWishView != null) {
            TextView tvWishTitle = coupleStarWishView.getTvWishTitle();
            ImageView ivStar = coupleStarWishView.getIvStar();
            ImageView ivStarDisable = coupleStarWishView.getIvStarDisable();

            tvWishTitle.setText(myWishListEntity.getTitle());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starEnableUrl).imageView(ivStar)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starDisableUrl).imageView(ivStarDisable)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());
        }
    }

    private void setGone(BaseViewHolder baseViewHolder, boolean boolean1, boolean boolean2) {
        baseViewHolder.setGone(R.id.ll_sky_box_1, boolean1);
        baseViewHolder.setGone(R.id.ll_sky_box_2, boolean2);
    }
}
