/*
 * Binds each page of a horizontally scrolling, endlessly repeating strip of star wishes, where
 * each entity carries up to six wishes. convert fills the matching sky boxes and hides the rest.
 * The page layout comes from the entity's item type (1 to 11), each mapped in the constructor.
 * getItemCount reports Integer.MAX_VALUE whenever there is data, and getItem and getItemViewType
 * fold any position back into the real list with a modulo, so the strip appears to loop. setImage
 * builds a single or couple star view per wish and starts three image loads into it, while setGone
 * toggles box visibility.
 */
package com.calmelia.wish.ui.wish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.entity.StarWishHorizontalEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.widget.view.CoupleStarWishView;
import com.calmelia.wish.widget.view.SingleStarWishView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HorizontalStarAdapter extends BaseMultiItemQuickAdapter<StarWishHorizontalEntity, BaseViewHolder> {

    /**
     * Image loader taken from the app component, shared by every setImage call.
     */
    private ImageLoader mImageLoader;

    /**
     * Context used to construct the star views and to start image loads.
     */
    private Context mContext;

    public HorizontalStarAdapter(@Nullable List<StarWishHorizontalEntity> data, Context context) {
        super(data);
        mContext = context;

        // The context must lead to the app component to obtain the loader; this happens once per
        // adapter rather than on every bind.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

        // Item types 1 to 11 each map to their own layout. An entity's item type must be one of
        // these, and every layout must hold, as LinearLayouts, the sky boxes its wish count fills,
        // because convert casts them.
        addItemType(1, R.layout.item_star_wish_adapter_1);
        addItemType(2, R.layout.item_star_wish_adapter_2);
        addItemType(3, R.layout.item_star_wish_adapter_3);
        addItemType(4, R.layout.item_star_wish_adapter_4);
        addItemType(5, R.layout.item_star_wish_adapter_5);
        addItemType(6, R.layout.item_star_wish_adapter_6);
        addItemType(7, R.layout.item_star_wish_adapter_7);
        addItemType(8, R.layout.item_star_wish_adapter_8);
        addItemType(9, R.layout.item_star_wish_adapter_9);
        addItemType(10, R.layout.item_star_wish_adapter_10);
        addItemType(11, R.layout.item_star_wish_adapter_11);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarWishHorizontalEntity item) {
        // All six boxes are looked up first even when fewer are used; a box is only touched if the
        // wish count reaches it.
        LinearLayout llSkyBox1 = (LinearLayout) helper.getView(R.id.ll_sky_box_1);
        LinearLayout llSkyBox2 = (LinearLayout) helper.getView(R.id.ll_sky_box_2);
        LinearLayout llSkyBox3 = (LinearLayout) helper.getView(R.id.ll_sky_box_3);
        LinearLayout llSkyBox4 = (LinearLayout) helper.getView(R.id.ll_sky_box_4);
        LinearLayout llSkyBox5 = (LinearLayout) helper.getView(R.id.ll_sky_box_5);
        LinearLayout llSkyBox6 = (LinearLayout) helper.getView(R.id.ll_sky_box_6);

        // Wishes fill boxes in list order: index 0 goes to box 1 and index 5 to box 6.
        List<WishMapEntity> starWishPageListEntities = item.getStarWishEntityList();

        // The list size decides how many boxes get content and become visible. For example, three
        // wishes fill boxes 1 to 3 and hide 4 to 6. Sizes above six match no case and leave the
        // boxes as the recycled holder had them.
        switch (starWishPageListEntities.size()) {
            case 0:
                // An empty list hides all six boxes.
                setGone(helper, false, false, false, false, false, false, false);

                break;
            case 1:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setGone(helper, true, false, false, false, false, false, false);

                break;
            case 2:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setImage(llSkyBox2, starWishPageListEntities.get(1));
                setGone(helper, true, true, false, false, false, false, false);

                break;
            case 3:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setImage(llSkyBox2, starWishPageListEntities.get(1));
                setImage(llSkyBox3, starWishPageListEntities.get(2));
                setGone(helper, true, true, true, false, false, false, false);

                break;
            case 4:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setImage(llSkyBox2, starWishPageListEntities.get(1));
                setImage(llSkyBox3, starWishPageListEntities.get(2));
                setImage(llSkyBox4, starWishPageListEntities.get(3));
                setGone(helper, true, true, true, true, false, false, false);

                break;
            case 5:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setImage(llSkyBox2, starWishPageListEntities.get(1));
                setImage(llSkyBox3, starWishPageListEntities.get(2));
                setImage(llSkyBox4, starWishPageListEntities.get(3));
                setImage(llSkyBox5, starWishPageListEntities.get(4));
                setGone(helper, true, true, true, true, true, false, false);

                break;
            case 6:
                setImage(llSkyBox1, starWishPageListEntities.get(0));
                setImage(llSkyBox2, starWishPageListEntities.get(1));
                setImage(llSkyBox3, starWishPageListEntities.get(2));
                setImage(llSkyBox4, starWishPageListEntities.get(3));
                setImage(llSkyBox5, starWishPageListEntities.get(4));
                setImage(llSkyBox6, starWishPageListEntities.get(5));
                setGone(helper, true, true, true, true, true, true, false);

                break;

        }

        // Registering the box ids makes a tap on a box reach the item-child click listener with
        // that box's view, which is how callers tell which wish was chosen.
        helper.addOnClickListener(R.id.ll_sky_box_1).addOnClickListener(R.id.ll_sky_box_2).addOnClickListener(R.id.ll_sky_box_3)
                .addOnClickListener(R.id.ll_sky_box_4).addOnClickListener(R.id.ll_sky_box_5).addOnClickListener(R.id.ll_sky_box_6);

    }

    @Nullable
    @Override
    public StarWishHorizontalEntity getItem(int position) {
        // Wraps the virtual position into the real list: with 3 pages, position 7 gives index 1.
        // The data must be non-empty, since the modulo divides by its size.
        int i = position % getData().size();
        return getData().get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // The folding period is the header count plus the data size. With no headers and 3 pages,
        // position 7 becomes 1 before the base class resolves the type.
        int headerLayoutCount = getHeaderLayoutCount() + getData().size();
        int internalPosition;
        // Falls back to 1 so the modulo below never divides by zero when both counts are zero.
        if (headerLayoutCount <= 0) {
            internalPosition = 1;
        } else {
            internalPosition = headerLayoutCount;
        }
        int i = position % internalPosition;
        return super.getItemViewType(i);
    }

    public int getItemRawCount() {
        // Real number of pages, treating a null data list as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemCount() {
        int itemRawCount = getItemRawCount();
        // Any non-empty data yields Integer.MAX_VALUE positions, which gives the looping scroll;
        // positions map back to real pages through getItem and getItemViewType.
        return itemRawCount > 0 ? Integer.MAX_VALUE : 0;
    }

    private void setImage(LinearLayout linearLayout , WishMapEntity wishMapEntity) {
        // Holders are recycled, so the box's previous star view is removed before a new one is
        // added.
        linearLayout.removeAllViews();

        SingleStarWishView singleStarWishView = null;
        CoupleStarWishView coupleStarWishView = null;

        // Type "1" gets a single star view and "2" a couple view; any other or null type falls
        // back to the single view.
        if (TextUtils.equals("1", wishMapEntity.getType())) {
            singleStarWishView = new SingleStarWishView(mContext);
            linearLayout.addView(singleStarWishView);
        } else if (TextUtils.equals("2", wishMapEntity.getType())) {
            coupleStarWishView = new CoupleStarWishView(mContext);
            linearLayout.addView(coupleStarWishView);
        } else {
            singleStarWishView = new SingleStarWishView(mContext);
            linearLayout.addView(singleStarWishView);
        }

        // The entity's enable and disable paths are appended unchanged to the image host prefix.
        String starEnableUrl = "https://images.example/images" + wishMapEntity.getEnableUrl();
        String starDisableUrl = "https://images.example/images" + wishMapEntity.getDisableUrl();
        String avatarUrl = "";

        // The avatar comes only from the first participator; a null or empty participator list
        // leaves it empty.
        if (wishMapEntity.getParticipatorList() != null && wishMapEntity.getParticipatorList().size() > 0) {
            avatarUrl = wishMapEntity.getParticipatorList().get(0).getAvatarUrl();
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            // Drops the path's first character before joining it to the gateway prefix, so
            // "/a.png" becomes the prefix plus "a.png".
            avatarUrl = "https://api.example/gateway/" + avatarUrl.substring(1);
        } else {
            // An empty avatar path is replaced by a non-empty marker string, and the
            // default_avatar placeholder and error drawable stand in for the picture.
            avatarUrl = "fileNull";
        }

        // Exactly one of the two views was created above, so only one of these two blocks runs.
        if (singleStarWishView != null) {
            ImageView ivAvatar = singleStarWishView.getIvAvatar();
            ImageView ivStar = singleStarWishView.getIvStar();
            ImageView ivStarDisable = singleStarWishView.getIvStarDisable();

            // Each star gets three loads: the avatar, the enabled star image and the disabled star
            // image, each cross-fading in. The star images show planet_gray_1 while loading or on
            // error.
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(avatarUrl).imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar).errorPic(R.drawable.default_avatar).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starEnableUrl).imageView(ivStar)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starDisableUrl).imageView(ivStarDisable)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());
        }

        if (coupleStarWishView != null) {
            ImageView ivAvatar = coupleStarWishView.getIvAvatar();
            ImageView ivStar = coupleStarWishView.getIvStar();
            ImageView ivStarDisable = coupleStarWishView.getIvStarDisable();

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(avatarUrl).imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar).errorPic(R.drawable.default_avatar).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starEnableUrl).imageView(ivStar)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());

            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder().url(starDisableUrl).imageView(ivStarDisable)
                            .errorPic(R.drawable.planet_gray_1).placeholder(R.drawable.planet_gray_1).isCrossFade(true).build());
        }
    }

    /**
     * Each flag shows its box when true and hides it with GONE when false; the first six flags map
     * to boxes 1 to 6.
     */
    private void setGone(BaseViewHolder baseViewHolder, boolean boolean1, boolean boolean2, boolean boolean3, boolean boolean4, boolean boolean5, boolean boolean6, boolean boolean7) {
        baseViewHolder.setGone(R.id.ll_sky_box_1, boolean1);
        baseViewHolder.setGone(R.id.ll_sky_box_2, boolean2);
        baseViewHolder.setGone(R.id.ll_sky_box_3, boolean3);
        baseViewHolder.setGone(R.id.ll_sky_box_4, boolean4);
        baseViewHolder.setGone(R.id.ll_sky_box_5, boolean5);
        baseViewHolder.setGone(R.id.ll_sky_box_6, boolean6);
    }
}
