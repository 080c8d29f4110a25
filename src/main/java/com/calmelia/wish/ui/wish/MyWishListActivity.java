/*
 * Shows the user's wishes as seven tabs, each holding a list fragment filtered by a wish status,
 * and opens the wish-scene chooser from the toolbar's edit button. initData reads the starting tab
 * from the launching intent, builds the fragments, then hands them with the titles to a
 * TabPageAdapter that backs the ViewPager. Tab text switches between bold and normal styles as the
 * selection changes.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.wish.fragment.WishListFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyWishListActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Matched to fragments by position only, so both lists must keep the same length and order.
     */
    private String[] tabTitle = new String[]{"全部星愿", "坚持中", "等待中", "未执行", "部分完成", "已完成", "已终止"};
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Starting tab from the "index" intent extra, defaulting to 0 when the extra is absent.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id for the base class to inflate.
        return R.layout.activity_my_wish_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarEdit.setText("许个星愿");
        index = getIntent().getIntExtra("index", 0);
        // Fragments must exist before the adapter is built, because the adapter receives this
        // list.
        initFragment();
        initViewPager();
    }

    /**
     * 实例化fragment
     */
    private void initFragment() {
        Bundle bundleAll = new Bundle();
        bundleAll.putString("wishStatus", "");
        Bundle bundleStatus1 = new Bundle();
        bundleStatus1.putString("wishStatus", "1");
        Bundle bundleStatus0 = new Bundle();
        bundleStatus0.putString("wishStatus", "0");
        Bundle bundleStatus2 = new Bundle();
        bundleStatus2.putString("wishStatus", "2");
        Bundle bundleStatus3 = new Bundle();
        bundleStatus3.putString("wishStatus", "3");
        Bundle bundleStatus9 = new Bundle();
        bundleStatus9.putString("wishStatus", "9");
        Bundle bundleStatus4 = new Bundle();
        bundleStatus4.putString("wishStatus", "4");

        // Add order decides the tab each status lands on: statuses "", "1", "4", "0", "3", "2",
        // "9" go to tabs 0 through 6, which differs from the order the bundles were built in.
        fragments.add(WishListFragment.newInstance(bundleAll));
        fragments.add(WishListFragment.newInstance(bundleStatus1));
        fragments.add(WishListFragment.newInstance(bundleStatus4));
        fragments.add(WishListFragment.newInstance(bundleStatus0));
        fragments.add(WishListFragment.newInstance(bundleStatus3));
        fragments.add(WishListFragment.newInstance(bundleStatus2));
        fragments.add(WishListFragment.newInstance(bundleStatus9));
    }

    /**
     * 绑定tablayout
     */
    private void initViewPager() {
        TabPageAdapter mAdapter = new TabPageAdapter(getSupportFragmentManager(), fragments, this, tabTitle);
        viewPager.setAdapter(mAdapter);
        // Creates one tab per adapter page, so custom views can only be attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        // 0 is TabLayout's scrollable mode, letting the seven tabs scroll instead of squeezing
        // into the width.
        tabLayout.setTabMode(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = mAdapter.getTabView(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        // Registered before setCurrentItem, so moving to a nonzero starting index fires
        // onTabSelected and bolds that tab; with index 0 the first tab is already selected and
        // keeps whatever style the adapter's view had.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(MyWishListActivity.this, R.style.tab_style_bold);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(MyWishListActivity.this, R.style.tab_style_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(index);
    }

    @OnClick({R.id.toolbar_edit})
    public void onClick(View view) {
        // Only the edit button is bound, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.toolbar_edit:
                Intent intent = new Intent(this, ChooseWishSceneActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
