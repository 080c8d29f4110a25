/*
 * Sets the presenter of an AcceptCouponFragment during dependency injection. Each injectMembers
 * call asks the provider for a presenter and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method does the same as calling
 * the constructor with the same provider.
 */
package com.calmelia.wish.ui.scene.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCouponFragment_MembersInjector implements MembersInjector<AcceptCouponFragment> {
    private final Provider<CouponListPresenter> mPresenterProvider;

    public AcceptCouponFragment_MembersInjector(
            Provider<CouponListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AcceptCouponFragment> create(
            Provider<CouponListPresenter> mPresenterProvider) {
        return new AcceptCouponFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AcceptCouponFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
