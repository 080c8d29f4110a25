/*
 * Sets the presenter of a CouponListFragment during dependency injection. Each injectMembers call
 * asks the provider for a presenter and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method does the same as calling
 * the constructor with the same provider.
 */
package com.calmelia.wish.ui.scene.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
    private final Provider<CouponListPresenter> mPresenterProvider;

    public CouponListFragment_MembersInjector(
            Provider<CouponListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CouponListFragment> create(
            Provider<CouponListPresenter> mPresenterProvider) {
        return new CouponListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CouponListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
