/*
 * Shows one scene card for a pager. The scene comes from the "entity" parcelable argument read in
 * onCreate or from setData, and initData fills the cover, title, subtitle, wisher and coupon
 * counts and the avatar strip from it. init must run before initData, because initData uses the
 * image loader that init stores. The root view is inflated once and handed back on later initView
 * calls. Tapping the coupon count asks the hosting ChooseWishSceneActivity to show the coupons for
 * this scene.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.ViewPagerFragment;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.view.FourAvatarView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class WishSceneListFragment extends ViewPagerFragment {
    private View mRootView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_scene_title)
    TextView tvSceneTitle;
    @BindView(R.id.tv_scene_info)
    TextView tvSceneInfo;
    @BindView(R.id.four_avatar)
    FourAvatarView fourAvatar;
    @BindView(R.id.tv_wisher_amount)
    TextView tvWisherAmount;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    /**
     * Scene shown by this page. It stays null until the arguments or setData supply it, and
     * initData skips all view binding while it is null.
     */
    private SceneEntity mSceneEntity;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    /**
     * The bundle becomes the fragment arguments, so callers must put a parcelable SceneEntity
     * under "entity" for onCreate to find it.
     */
    public static WishSceneListFragment newInstance(Bundle bundle) {
        WishSceneListFragment fragment = new WishSceneListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getParcelable returns null when the key is absent, which leaves the scene unset.
            mSceneEntity = getArguments().getParcelable("entity");

        }


    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A second call returns the cached view instead of inflating a new one, so the pager gets
        // the same view back.
        if (this.mRootView != null) {
            return mRootView;
        }
        this.mRootView = inflater.inflate(R.layout.fragment_wish_scene, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is also set in initData. This line reads mSceneEntity without a null check, so
        // a scene must already be present when the view is created.
        tvSceneTitle = view.findViewById(R.id.tv_scene_title);
        tvSceneTitle.setText(StringUtils.checkNull(mSceneEntity.getSceneTitle()));
    }

    @Override
    public void init() {
        // The loader comes from the application-wide component looked up through mContext, and
        // initData depends on it being set.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mSceneEntity != null) {
            // The cover is center-cropped, and the primary color fills the view while loading and
            // when loading fails.
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(mSceneEntity.getCoverUrl())
                    .imageView(ivCover)
                    .isCenterCrop(true)
                    .placeholder(R.color.colorPrimary)
                    .errorPic(R.color.colorPrimary)
                    .build());

            tvSceneTitle.setText(StringUtils.checkNull(mSceneEntity.getSceneTitle()));
            tvSceneInfo.setText(StringUtils.checkNull(mSceneEntity.getSceneSubTitle()));
            // %s renders each count through its string form, so a null count shows as the text
            // null instead of throwing.
            tvWisherAmount.setText(String.format("%s人许下此类星愿", mSceneEntity.getWishAmount()));
            tvCouponAmount.setText(String.format("%s张优惠券", mSceneEntity.getCouponAmount()));
            // The avatar view gets one URL per owner in list order, null avatars included. When
            // the list is null, the avatar view is left unchanged.
            List<SceneEntity.WishOwnerEntity> wishOwnerList = mSceneEntity.getWishOwnerList();
            if (wishOwnerList != null) {
                List<String> urls = new ArrayList<>();
                for (SceneEntity.WishOwnerEntity entity : wishOwnerList) {
                    urls.add(entity.getOwnerAvatar());
                }
                fourAvatar.setAvatarUrls(urls);
            }


        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // This only stores the scene and does not touch any view, because binding happens in
        // initData. Any object that is not a SceneEntity throws ClassCastException here.
        mSceneEntity = (SceneEntity) data;
    }


    @OnClick(R.id.tv_coupon_amount)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_amount:
                // The cast below requires this fragment to sit inside ChooseWishSceneActivity, and
                // any other host throws ClassCastException.
                if (mSceneEntity != null) {
                    ((ChooseWishSceneActivity) mContext).showSceneCouponFragment(mSceneEntity.getSceneId());
                }

                break;
        }
    }

    @Override
    public void lazyLoad() {

    }


}
