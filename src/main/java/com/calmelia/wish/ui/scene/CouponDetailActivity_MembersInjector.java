/*
 * Sets CouponDetailActivity's presenter: create wraps a Provider, and injectMembers takes a value
 * from it and hands it to the base activity's injector, which assigns mPresenter.
 */
package com.calmelia.wish.ui.scene;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.coupon.CouponDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<CouponDetailPresenter> mPresenterProvider;

  public CouponDetailActivity_MembersInjector(Provider<CouponDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponDetailActivity> create(
      Provider<CouponDetailPresenter> mPresenterProvider) {
    return new CouponDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
