/*
 * Hosts the wish publishing screen. It reads an optional scene from the launching intent, shows
 * that scene's title, subtitle and cover, and offers two tabs in a ViewPager: a single wish form
 * and the first step of a couple wish. The scene id is captured before the fragments are built, so
 * the couple fragment receives it in its arguments, while the single wish path adds it later in
 * publishSingleWish. The presenter performs the publish. Its result opens a follow-up screen,
 * posts a refresh on the refresh_data tag and then a close on finish_activity_tag. Back presses go
 * through a confirmation dialog.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.common.TabPageAdapter;
import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.di.component.wish.DaggerPublishWishComponent;
import com.calmelia.wish.di.module.wish.PublishWishModule;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.PublishWishParam;
import com.calmelia.wish.presenter.wish.PublishWishPresenter;
import com.calmelia.wish.ui.wish.fragment.PublishLoversWishFirstStepFragment;
import com.calmelia.wish.ui.wish.fragment.PublishSingleWishFragment;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述：发布愿望页面
 */
public class PublishWishActivity extends BaseActivity<PublishWishPresenter> implements PublishWishContract.View {

    @BindView(R.id.ll_content)
    CoordinatorLayout llContent;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels (single wish, couple wish). Index i must match fragments.get(i), because both are
     * handed to TabPageAdapter together.
     */
    private String[] tabTitle = {"单人星愿", "情侣星愿"};
    /**
     * Filled once by initFragment in tab order, so initViewPager must run after it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabPageAdapter mAdapter;


    @BindView(R.id.iv_scene_cover)
    ImageView ivSceneCover;
    @BindView(R.id.tv_scene_title)
    TextView tvSceneTitle;
    @BindView(R.id.tv_scene_subtitle)
    TextView tvSceneSubtitle;

    /**
     * Taken from the app component in initData before any cover is loaded.
     */
    private ImageLoader mImageLoader;
    private SceneEntity mSceneEntity;
    /**
     * Stays null when the intent carries no entity. Then the couple fragment's arguments and every
     * single wish sent through publishSingleWish get a null scene id.
     */
    private String sceneId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract's view and injects it, which
        // supplies mPresenter. publishSingleWish depends on this having run.
        DaggerPublishWishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .publishWishModule(new PublishWishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_wish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = appComponent.imageLoader();


        // Optional Parcelable under the key entity. Without it the scene header keeps whatever the
        // layout shows.
        mSceneEntity = getIntent().getParcelableExtra("entity");
        if (mSceneEntity != null) {
            tvSceneSubtitle.setText(StringUtils.checkNull(mSceneEntity.getSceneSubTitle()));
            tvSceneTitle.setText(StringUtils.checkNull(mSceneEntity.getSceneTitle()));
            // Loads the scene cover into ivSceneCover, center-cropped.
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(mSceneEntity.getCoverUrl())
                            .imageView(ivSceneCover)
                            .isCenterCrop(true)
                            .build());
            sceneId = mSceneEntity.getSceneId();

        }

        // Order matters here. initFragment copies sceneId into the couple fragment's bundle, so it
        // must follow the extraction above, and initViewPager needs the filled fragment list.
        initFragment();
        initViewPager();

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);


    }


    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly. Only the positive button
        // finishes it; the negative one just dismisses the dialog.
        PublishWishActivity activity = this;
        new MaterialDialog.Builder(this).content("还未发布星愿，是否退出？")
                .positiveText("确认")
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> activity.finish())
                .show();
    }

    @Override
    public void showPublishWishResult(String entity) {


        // Mobile value saved in preferences, or an empty string if none is stored.
        String mobileTest = SpUtils.getString(this, "mobile", "");

        // Only an exact match with this fixed literal opens the wish detail screen. Every other
        // value, including the empty default, opens the unexecuted-wishes screen. Both branches
        // pass the returned string as wishId.
        if ("15800000000".equals(mobileTest)){
            //进入星愿详情页面
            Intent intent = new Intent(this, StarWishDetailActivity.class);
            intent.putExtra("wishId", entity);
            startActivity(intent);
            // refresh_data is the tag SkyMapFragment.initEventBusData subscribes to, so the sky
            // map reloads its wish list.
            EventBus.getDefault().post("refresh", "refresh_data");
            finish();
        }else {
            //进入我的星愿未执行页面
            Intent intent = new Intent(this, MyWishUnExecutedActivity.class);
            intent.putExtra("wishId", entity);
            startActivity(intent);
            EventBus.getDefault().post("refresh", "refresh_data");
            finish();
        }

        // Runs after finish() in either branch. It reaches every subscriber registered on
        // finish_activity_tag, such as onEventFinish below.
        EventBus.getDefault().post("close", "finish_activity_tag");


    }


    @Override
    public void showHotWishResult(List<String> entity) {

    }

    @Override
    public void showMyInfoResult(UserEntity entity) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在提交...", true);

    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }


    /**
     * Overwrites any scene id on the param with the one from the launching intent, then asks the
     * presenter to publish. This view shows the outcome in showPublishWishResult.
     */
    public void publishSingleWish(PublishWishParam param) {

        param.setSceneId(sceneId);
        mPresenter.publishWish(param);
    }

    /**
     * Finishes on any post to finish_activity_tag, whatever the string payload.
     */
    @Subscriber(tag = "finish_activity_tag")
    public void onEventFinish(String tag) {
        finish();
    }

    private void initFragment() {
        fragments.add(new PublishSingleWishFragment());
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", sceneId);
        // Only the couple fragment gets the scene id as an argument. The single fragment is built
        // bare, and the single wish path adds the id in publishSingleWish instead.
        fragments.add(PublishLoversWishFirstStepFragment.newInstance(bundle));


    }

    private void initViewPager() {
        mAdapter = new TabPageAdapter(getSupportFragmentManager(), fragments, this, tabTitle);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Replaces each tab created by setupWithViewPager with the adapter's custom view for the
        // same index. A null tab is skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = mAdapter.getTabView(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        // This listener is added after the tabs exist, so it only restyles tabs on later selection
        // changes; the starting look of tab 0 comes from getTabView. Each custom view must contain
        // R.id.tv_title.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(PublishWishActivity.this,
                            R.style.tab_style_bold);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(PublishWishActivity.this,
                            R.style.tab_style_normal);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts on the single wish tab.
        viewPager.setCurrentItem(0);

    }
}
