package com.calmelia.wish.ui.wish.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the wish detail pager: one detail fragment per wish, in the order given. The pages
 * have no titles.
 */
public class WishDetailPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * The list is held, not copied; its order is the page order.
     */
    public WishDetailPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so getItem is never reached with it.
        return fragments == null ? 0 : fragments.size();
    }
}
