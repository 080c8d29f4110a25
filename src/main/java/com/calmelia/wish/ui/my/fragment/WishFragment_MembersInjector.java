/*
 * Dagger members injector that supplies a WishFragment with its presenter. It takes one
 * MyWishPresenter from the provider on each call and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.my.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.my.MyWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishFragment_MembersInjector implements MembersInjector<WishFragment> {
    private final Provider<MyWishPresenter> mPresenterProvider;

    public WishFragment_MembersInjector(Provider<MyWishPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WishFragment> create(Provider<MyWishPresenter> mPresenterProvider) {
        return new WishFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WishFragment instance) {
        // Calls get() once per injection; whether a fresh presenter is made depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
