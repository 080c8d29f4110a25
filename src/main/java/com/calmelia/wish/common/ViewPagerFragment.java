package com.calmelia.wish.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * A page of a ViewPager whose data loads lazily: init runs once the fragment has its view and
 * context, before initData, and lazyLoad runs once, the first time the page is both created and
 * shown to the user. The pager reports the shown page through setUserVisibleHint; a fragment
 * shown outside a pager keeps the default hint (visible) and loads as soon as it is created.
 */
public abstract class ViewPagerFragment<P extends IPresenter> extends BaseFragment<P> {

    private boolean isViewPrepared;
    private boolean isDataLoaded;

    /**
     * Prepares what initData and lazyLoad need (image loader and the like).
     */
    public abstract void init();

    /**
     * Loads the page's data; runs once, when the page is first shown.
     */
    public abstract void lazyLoad();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Before super, because super.onActivityCreated runs initData, which relies on what init
        // prepares.
        init();
        super.onActivityCreated(savedInstanceState);
        // Set only after initData, so lazyLoad never runs ahead of it.
        isViewPrepared = true;
        loadIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager may call this before the view exists; loadIfPrepared then does nothing and
        // onActivityCreated loads later.
        super.setUserVisibleHint(isVisibleToUser);
        loadIfPrepared();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view binds new widgets, which need the data again.
        isViewPrepared = false;
        isDataLoaded = false;
    }

    private void loadIfPrepared() {
        if (isViewPrepared && getUserVisibleHint() && !isDataLoaded) {
            // Set before lazyLoad, so a visibility change during lazyLoad can't start a second
            // load.
            isDataLoaded = true;
            lazyLoad();
        }
    }
}
