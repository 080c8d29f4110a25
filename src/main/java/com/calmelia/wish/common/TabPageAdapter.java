/*
 * Feeds a ViewPager from a caller-supplied list of fragments and builds custom tab views whose
 * titles come from a string array. setTitleData swaps the titles and calls notifyDataSetChanged.
 * Because getItemPosition returns POSITION_NONE, every page is treated as changed on each refresh.
 * destroyItem does nothing, so pages are not detached when they leave the pager.
 */
package com.calmelia.wish.common;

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

import java.util.List;

public  class TabPageAdapter extends FragmentPagerAdapter {

    
    private List<Fragment> fragments;
    private Context context;
    /**
     * Needs at least as many entries as any position passed to getTabView, or getTabView throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitle;
    
    
    public TabPageAdapter(FragmentManager fm, List <Fragment> fragments, Context context, String[] tabTitle) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
        this.tabTitle = tabTitle;
    }
    
    
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public void setTitleData(List<String> titlesData){
        // Copies the list into a new array; a null list throws NullPointerException.
        tabTitle = titlesData.toArray(new String[titlesData.size()]);
        notifyDataSetChanged();
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // 强制刷新
        return POSITION_NONE;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    
    /**
     * Position 0 gets the bold style and every other tab the normal one, so only the first tab
     * starts out highlighted.
     */
    public View getTabView(int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_title, null);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        tvTitle.setText(tabTitle[position]);
        if (position == 0) {
            tvTitle.setTextAppearance(context, R.style.tab_style_bold);
        } else {
            tvTitle.setTextAppearance(context, R.style.tab_style_normal);
        }

        return tabView;
    }
    
    
}
