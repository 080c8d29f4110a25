/*
 * Runs the coupon-claiming screen. initData asks the presenter for coupon opportunities, and
 * showWishCouponOpportunityResult builds one AcceptCouponFragment page and one custom tab for each
 * opportunity. It then asks for the total claim count, which showWishCouponOpportunityAmountResult
 * writes into two text views. The opportunity list is shared state: its selected flags follow the
 * current tab and are copied into the scene popup, and a pick in the popup moves the pager.
 * updateTabView is the public entry for a successful claim; it lowers the shared count and redraws
 * that tab's badge.
 */
package com.calmelia.wish.ui.scene;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.di.component.coupon.DaggerAllSceneComponent;
import com.calmelia.wish.di.module.coupon.AllSceneModule;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.presenter.coupon.AcceptCouponPresenter;
import com.calmelia.wish.ui.scene.adapter.TabPageAcceptCouponAdapter;
import com.calmelia.wish.ui.scene.fragment.AcceptCouponFragment;
import com.calmelia.wish.ui.scene.fragment.ScenePopWindow;
import com.calmelia.wish.utils.DensityUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class AcceptCouponCenterActivity extends BaseActivity<AcceptCouponPresenter>
        implements AllSceneContract.AcceptCouponView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_more_wish_scene)
    ImageView ivMoreWishScene;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_accept_coupon_chance)
    TextView tvAcceptCouponChance;
    @BindView(R.id.tv_accept_coupon_introduce)
    TextView tvAcceptCouponIntroduce;

    /**
     * Pages are kept in the same order as mOpportunityEntityList, so a page position, a tab
     * position and a list index all name the same opportunity.
     */
    List<AcceptCouponFragment> fragments = new ArrayList<>();

    private TabPageAcceptCouponAdapter mAdapter;

    /**
     * Total claim chances last reported by the presenter; updateTabView lowers it by one per claim
     * locally instead of querying again.
     */
    private int couponAmount = 0;

    /**
     * Null until the first non-empty opportunity result arrives; onClick relies on that null to
     * keep the popup closed until data exists.
     */
    private List<CouponOpportunityEntity> mOpportunityEntityList;

    /**
     * Rebuilt on every showPopupWindow call, and the pick callback dismisses whichever window was
     * created last.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllSceneComponent.builder()
                .appComponent(appComponent)
                .allSceneModule(new AllSceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_accept_coupon_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the opportunity query starts here; the amount query is chained from its result, so
        // the two responses are handled in a fixed order.
        mPresenter.queryWishCouponOpportunity();
    }

    @OnClick({R.id.iv_more_wish_scene})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_more_wish_scene) {
            // Clicks that come before the opportunity list has loaded are ignored.
            if (mOpportunityEntityList != null)
                showPopupWindow();
        }
    }

    /**
     * 初始化每个Opportunity 对应的Fragment
     */
    private void initFragment(List<CouponOpportunityEntity> entityList) {
        // Cleared first so that a repeated result replaces the pages instead of appending a second
        // set.
        fragments.clear();
        // 遍历scene 列表，然后创建对应的Fragment
        int index = 0;
        for (CouponOpportunityEntity entity : entityList) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", entity);
            // sceneIndex equals the page position, which is the same kind of position that
            // updateTabView takes.
            bundle.putInt("sceneIndex", index);
            fragments.add(AcceptCouponFragment.newInstance(bundle));
            index++;
        }
    }

    private void initViewPager(List<CouponOpportunityEntity> entityList) {
        // Titles are taken in list order, so title i labels fragment i.
        String[] titles = new String[entityList.size()];

        for (int i = 0; i < entityList.size(); i++) {
            CouponOpportunityEntity entity = entityList.get(i);
            titles[i] = entity.getSceneTitle();
        }
        mAdapter = new TabPageAcceptCouponAdapter(
                getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(mAdapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);// 让ViewPager和TabLayout联动

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab's count is handed to the adapter right before getTabView(i) builds that
            // tab's view; a missing count is passed as 0.
            if (entityList.get(i).getOpportunityCount() != null) {
                mAdapter.setCouponAmount(entityList.get(i).getOpportunityCount());
            } else mAdapter.setCouponAmount(0);
            View view = mAdapter.getTabView(i);
            if (tab != null) { // 让用户自定义Tab
                // The custom views replace the default tab content, which is why the selection
                // listener looks up tv_title inside getCustomView().
                tab.setCustomView(view);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(AcceptCouponCenterActivity.this, R.style.tab_style_bold);
                }
                // 同步当前选中的Tab 到数据列表的选中状态
                int count = mOpportunityEntityList.size();
                int position = tab.getPosition();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        mOpportunityEntityList.get(i).setSelected(true);
                    } else {
                        mOpportunityEntityList.get(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(AcceptCouponCenterActivity.this, R.style.tab_style_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page 0 is the entity already flagged as selected in showWishCouponOpportunityResult.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showAllSceneTitleListResult(List<WishSceneTitleEntity> entityList) {

    }

    @Override
    public void showWishCouponOpportunityResult(List<CouponOpportunityEntity> entityList) {
        // An empty list leaves the pager and the popup data unset, but the amount query below
        // still runs, so the chance text is always filled.
        if (entityList.size() > 0) {
            mOpportunityEntityList = entityList;
            mOpportunityEntityList.get(0).setSelected(true); // 默认第一个为选中状态
            initFragment(entityList);
            initViewPager(entityList);
        }
        mPresenter.queryWishCouponOpportunityAmount();
    }

    @Override
    public void showWishCouponOpportunityAmountResult(Integer amount) {
        // Null, zero and negative amounts all fall through to the no-chance text; couponAmount is
        // only overwritten by a positive value.
        if (amount != null && amount > 0) {
            couponAmount = amount;
            tvAcceptCouponChance.setText(String.format("您有%s次机会", amount));
            tvAcceptCouponIntroduce.setText("您可在对应类别下领取您想要的优惠券");
        } else {
            tvAcceptCouponChance.setText("您有0次机会");
            tvAcceptCouponIntroduce.setText("目前您还没有领取优惠券的机会");
        }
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

    // 领取了一份优惠券，对应Tab领取优惠券的次数就会减少
    public void updateTabView(int position, String amount) {
        // 更新优惠券领取机会的数量
        couponAmount -= 1;
        // Re-renders the chance text through the amount handler after the decrement above. With 3
        // chances, a claim leaves 2 and shows "您有2次机会"; a claim at 1 leaves 0 and switches to the
        // no-chance wording.
        showWishCouponOpportunityAmountResult(couponAmount);

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            if (tab.getCustomView() != null) {
                TextView tvAmount = (TextView) tab.getCustomView().findViewById(R.id.tv_amount);
                // The badge is shown only for a positive integer without a leading zero: "4" and
                // "12" appear, while "0", "03", an empty string or any text hide the badge.
                boolean isMatch = RegexUtils.isMatch("^[1-9]\\d*$", amount);
                if (isMatch) {
                    tvAmount.setText(amount);
                    tvAmount.setVisibility(View.VISIBLE);
                } else {
                    tvAmount.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showPopupWindow() {

        // The popup receives copies that carry the id, titles and selected flag, so its list is
        // separate from mOpportunityEntityList.
        List<WishSceneTitleEntity> wishSceneTitleEntities = new ArrayList<>();
        for (CouponOpportunityEntity entity : mOpportunityEntityList) {
            WishSceneTitleEntity wishSceneTitleEntity = new WishSceneTitleEntity();
            wishSceneTitleEntity.setSceneId(entity.getSceneId());
            wishSceneTitleEntity.setSceneSubTitle(entity.getSceneSubTitle());
            wishSceneTitleEntity.setSceneTitle(entity.getSceneTitle());
            wishSceneTitleEntity.setSelected(entity.isSelected());
            wishSceneTitleEntities.add(wishSceneTitleEntity);
        }

        View contentView = ScenePopWindow.newView(this, wishSceneTitleEntities,
                position -> {
                    // Setting the pager item also selects the linked tab, which fires
                    // onTabSelected and updates the selected flags before the popup is closed.
                    viewPager.setCurrentItem(position);
                    mPopupWindow.dismiss();
                });
        // setHeight要设置为px，单位是 像素。所以用个工具类转换一下
        mPopupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 234.0F), true);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // measure(0, 0) passes an unspecified size spec in both directions, so the content reports
        // its natural width. That width sets the centring offset: a 48 px anchor and 300 px
        // content give 24 - 150 = -126, which shifts the popup left so that both centres line up.
        contentView.measure(0, 0); // 先测量一下，不然getMeasuredWidth得到的是0

        // 计算水平偏移量，让 PopupWindow 以锚点 View 的中间为中心显示
        int xOffset = ivMoreWishScene.getWidth() / 2 - contentView.getMeasuredWidth() / 2;

        // 设置好参数之后再show
        mPopupWindow.showAsDropDown(ivMoreWishScene, xOffset, 0);
    }
}
