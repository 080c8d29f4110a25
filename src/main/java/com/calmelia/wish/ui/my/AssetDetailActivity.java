/*
 * Shows a wish's asset details in a tabbed pager. The intent supplies the wish id, a starting tab
 * index, a reward flag and an optional title. initData reads these, then initFragment fills the
 * fragment list and initViewPager hands that list to TabPageAdapter and links the tabs. This order
 * matters because the adapter takes the list as it stands. In reward mode only the friend fragment
 * is built and the tab strip is hidden.
 */
package com.calmelia.wish.ui.my;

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
import com.calmelia.wish.ui.my.fragment.AssetDetailFriendFragment;
import com.calmelia.wish.ui.my.fragment.AssetDetailProposalFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles handed to TabPageAdapter, in the same order as the fragments added in initFragment.
     */
    private String[] tabTitle = {"好友助力", "计划收益"};
    List<Fragment> fragments = new ArrayList<>();
    private String wishId;
    private int mIndex;
    private boolean isReward = false;
    
    private String wishTitle;

    /**
     * Injects nothing into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_asset_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarEdit.setVisibility(View.GONE);
        wishId = getIntent().getStringExtra("wishId");
        // Starting page for the pager; without the extra it opens at index 1, the second tab.
        mIndex = getIntent().getIntExtra("assetDetailIndex", 1);
        isReward = getIntent().getBooleanExtra("isReward", false);
        
        wishTitle = getIntent().getStringExtra("title");
        // A missing title falls back to a fixed heading.
        if (wishTitle != null){
            toolbarTitle.setText(wishTitle);//将心愿的名称展示
        }else {
            toolbarTitle.setText("奖励明细");
        }
        initFragment();
        initViewPager();
    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void initFragment() {
        Bundle FriendBundle = new Bundle();
        FriendBundle.putString("wishId", wishId);
        Bundle proposalBundle = new Bundle();
        proposalBundle.putString("wishId", wishId);
        fragments.add(AssetDetailFriendFragment.newInstance(proposalBundle));
        // The proposal fragment is added only outside reward mode, so a reward view has a single
        // page.
        if (!isReward) {
            fragments.add(AssetDetailProposalFragment.newInstance(FriendBundle));
        }

    }

    private void initViewPager() {
        TabPageAdapter mAdapter = new TabPageAdapter(getSupportFragmentManager(), fragments, this, tabTitle);
        viewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views are set only
        // after it, each taken from TabPageAdapter.getTabView by position.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {  //遍历TabLayout
            TabLayout.Tab tab = tabLayout.getTabAt(i);//获得每一个tab
            View view = mAdapter.getTabView(i);//给每一个tab设置view
            if (tab != null)
                tab.setCustomView(view);//设置tab的view
        }

        // Switches the tab title between bold and normal styles as the selection moves; tabs
        // without a custom view are left alone.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(AssetDetailActivity.this, R.style.tab_style_bold);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    tvTitle.setTextAppearance(AssetDetailActivity.this, R.style.tab_style_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after the listener is added, so moving to mIndex bolds that tab; a tab that is
        // already selected gets no callback.
        viewPager.setCurrentItem(mIndex);
        // Hiding the strip leaves the pager usable but with no visible tabs.
        if (isReward) {
            tabLayout.setVisibility(View.GONE);
        }
    }


}
