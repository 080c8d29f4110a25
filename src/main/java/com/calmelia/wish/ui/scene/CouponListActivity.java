/*
 * Shows coupons grouped by scene, one tab and one CouponListFragment per scene, plus a "receive
 * coupons (n)" label leading to the coupon center. initData shows a count of 0 and asks the
 * presenter for all scene titles. showAllSceneListResult then builds the fragments and tabs and
 * requests the count, which showWishCouponOpportunityAmountResult writes into the label.
 * mSceneEntityList is shared by the tab listener, which keeps each scene's selected flag in step
 * with the current tab, and by the scene popup, which jumps to a tab by index. A "refresh_data"
 * event asks for the count again.
 */
package com.calmelia.wish.ui.scene;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.common.TabPageAdapter;
import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.di.component.coupon.DaggerAllSceneComponent;
import com.calmelia.wish.di.module.coupon.AllSceneModule;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.presenter.coupon.CouponListAllScenePresenter;
import com.calmelia.wish.ui.scene.fragment.CouponListFragment;
import com.calmelia.wish.ui.scene.fragment.ScenePopWindow;
import com.calmelia.wish.ui.scene.fragment.SelectSceneFragment;
import com.calmelia.wish.utils.DensityUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CouponListActivity extends BaseActivity<CouponListAllScenePresenter> implements AllSceneContract.CouponListView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_receive_coupon)
    TextView tvReceiveCoupon;
    @BindView(R.id.iv_more_wish_scene)
    ImageView ivMoreWishScene;

    private SelectSceneFragment mSelectSceneFragment;

    /**
     * A new popup is built on every open, and the item callback dismisses whichever one is
     * current.
     */
    private PopupWindow mPopupWindow;

    /**
     * Stays null until a non-empty scene list arrives, which keeps the scene popup from opening
     * before then.
     */
    private List<WishSceneTitleEntity> mSceneEntityList;
    /**
     * Index i holds scene i's fragment, matching tab i and mSceneEntityList index i.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllSceneComponent
                .builder()
                .appComponent(appComponent)
                .allSceneModule(new AllSceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSelectSceneFragment = new SelectSceneFragment();
        // Starts at a count of 0 until the presenter reports the real count.
        tvReceiveCoupon.setText("领券（0）");
        loadData();
    }

    @OnClick({R.id.tv_receive_coupon, R.id.iv_more_wish_scene})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more_wish_scene:
                if (mSceneEntityList!=null){
                    showPopupWindow();
                }
                break;
            case R.id.tv_receive_coupon:
                Intent accpetCouponCenter = new Intent(CouponListActivity.this,AcceptCouponCenterActivity.class);
                startActivity(accpetCouponCenter);
                break;
        }
    }

    /**
     * The event's string is ignored; only the coupon count is re-queried, and the tabs are left as
     * they are.
     */
    @Subscriber(tag = "refresh_data")
    public void onEventRefresh(String refresh){
        mPresenter.queryWishCouponOpportunityAmount();
    }

    @Override
    public void showAllSceneListResult(List<WishSceneTitleEntity> sceneTitleList) {

        // An empty list builds no tabs and leaves mSceneEntityList as it was, but the count below
        // is still requested.
        if (sceneTitleList.size()>0){
            mSceneEntityList = sceneTitleList;
            // Flags the first scene as selected to match the page that initViewPager shows first.
            mSceneEntityList.get(0).setSelected(true);
            initFragment(sceneTitleList);
            initViewPager(sceneTitleList);
        }
        mPresenter.queryWishCouponOpportunityAmount();
    }

    @Override
    public void showWishCouponOpportunityAmountResult(Integer totalCount) {

        // For example, a totalCount of 3 shows "领券（3）".
        tvReceiveCoupon.setText(String.format("领券（%s）",StringUtils.checkNull(totalCount)));

    }

    private void initFragment(List<WishSceneTitleEntity> sceneList) {
        // Cleared so that a repeated result replaces the fragments rather than appending to them.
        fragments.clear();
        for (WishSceneTitleEntity scene : sceneList) {
            Bundle bundle = new Bundle();
            bundle.putString("sceneId",scene.getSceneId());
            // Each fragment gets only its scene's id, under the "sceneId" key.
            fragments.add(CouponListFragment.newInstance(bundle));
        }
    }


    private void initViewPager(List<WishSceneTitleEntity> sceneList) {
        // The titles array parallels the fragments list, so tab i is labelled with scene i's
        // title.
        String[] titles = new String[sceneList.size()];
        for (int i = 0; i < sceneList.size(); i++) {
            WishSceneTitleEntity titleEntity = sceneList.get(i);
            titles[i] = titleEntity.getSceneTitle();
        }
        // Uses the fragments that initFragment just filled, so initFragment must run first.
        TabPageAdapter mAdapter = new TabPageAdapter(getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Custom tab views from the adapter replace the default tab content that
        // setupWithViewPager created.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            //设置自定义tab布局
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = mAdapter.getTabView(i);
            if (tab != null) {
                tab.setCustomView(tabView);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(CouponListActivity.this, R.style.tab_style_bold);
                }

                // Keeps exactly one selected flag set: with 3 scenes and tab 2 chosen, the flags
                // become false, false, true.
                int count = mSceneEntityList.size();
                int position = tab.getPosition();

                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        mSceneEntityList.get(i).setSelected(true);
                    } else {
                        mSceneEntityList.get(i).setSelected(false);
                    }

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //取消了tab的逻辑
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    // A tab that loses selection goes back to the normal title style, while the
                    // selected one uses the bold style.
                    tvTitle.setTextAppearance(CouponListActivity.this, R.style.tab_style_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }



    private void loadData() {
        mPresenter.queryAllSceneTitle();
    }

    private void showPopupWindow() {
        // Choosing a scene in the popup moves the pager, and the tab layout follows it, so the tab
        // listener then updates the selected flags.
        View view = ScenePopWindow.newView(this, mSceneEntityList, tabIndex -> {
            viewPager.setCurrentItem(tabIndex);
            mPopupWindow.dismiss();
        });

        // The popup spans the full width at 234 dp converted to pixels, and it is focusable so it
        // takes touches while open.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 234), true);

        // A non-null background is needed for touches outside the popup to dismiss it on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // The view is measured without limits so that its natural width is known before the popup
        // is shown.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        // Centers the content under the toolbar: a width of 1080 with a 1000 px toolbar gives an
        // offset of 40, so the popup shifts 40 px left and 10 px up.
        int offset = width / 2 - toolbar.getWidth() / 2;
        mPopupWindow.showAsDropDown(toolbar, -offset, -10);
    }

}
