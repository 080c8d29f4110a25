/*
 * Dagger members injector for WishListFragment. injectMembers asks the presenter provider for an
 * instance and stores it through BaseFragment_MembersInjector into the fragment's mPresenter
 * field.
 */
package com.calmelia.wish.ui.wish.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.wish.WishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
    private final Provider<WishListPresenter> mPresenterProvider;

    public WishListFragment_MembersInjector(Provider<WishListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WishListFragment> create(
            Provider<WishListPresenter> mPresenterProvider) {
        return new WishListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WishListFragment instance) {
        // The presenter must be set before onRefresh or loadMore run, because both call it
        // directly.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
