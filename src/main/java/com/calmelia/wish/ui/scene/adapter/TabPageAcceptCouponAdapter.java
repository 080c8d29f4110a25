/*
 * Supplies a ViewPager with a fixed list of coupon-claiming fragments and builds the custom view
 * for each tab. Titles come from the constructor array or from setTitleData, and getTabView
 * combines the title at a page's index with one coupon amount badge shared by all tabs. Because
 * getItemPosition always returns POSITION_NONE, each notifyDataSetChanged, including the one
 * setTitleData triggers, makes the pager re-query every page.
 */
package com.calmelia.wish.ui.scene.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.scene.fragment.AcceptCouponFragment;

import java.util.List;

public class TabPageAcceptCouponAdapter extends FragmentPagerAdapter {

    private List<AcceptCouponFragment> fragments;
    private Context context;
    private String[] tabTitle;
    private int couponAmount;

    public TabPageAcceptCouponAdapter(FragmentManager fm, List<AcceptCouponFragment> fragments, Context context, String[] tabTitle) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
        this.tabTitle = tabTitle;
    }

    /**
     * Replaces the titles with an array copy of the list; getTabView indexes this array by page
     * position, so it needs an entry for every fragment.
     */
    public void setTitleData(List<String> titleData) {
        tabTitle = titleData.toArray(new String[0]);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    // Fragments are kept alive; pages are never torn down.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Only stores the value; tab views already built keep their old badge until getTabView is
     * called again.
     */
    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Inflates a new tab view on every call, without a parent. The badge shows only for a positive
     * amount, so 0 hides it. Position 0 gets the bold style and every other position the normal
     * one; with three tabs, only the first is bold.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_title_accept_coupon, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvNumber = view.findViewById(R.id.tv_amount);
        if (couponAmount > 0) {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(couponAmount + "");
        } else {
            tvNumber.setVisibility(View.GONE);
        }
        tvTitle.setText(tabTitle[position]);
        if (position == 0) {
            tvTitle.setTextAppearance(context, R.style.tab_style_bold);
        } else {
            tvTitle.setTextAppearance(context, R.style.tab_style_normal);
        }
        return view;
    }
}
