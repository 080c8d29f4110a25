/*
 * Injects the coupon-center activity. A Provider of AcceptCouponPresenter is stored at
 * construction, and each injectMembers call fetches one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.scene;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.coupon.AcceptCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCouponCenterActivity_MembersInjector
    implements MembersInjector<AcceptCouponCenterActivity> {
  private final Provider<AcceptCouponPresenter> mPresenterProvider;

  public AcceptCouponCenterActivity_MembersInjector(
      Provider<AcceptCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that need a
   * MembersInjector.
   */
  public static MembersInjector<AcceptCouponCenterActivity> create(
      Provider<AcceptCouponPresenter> mPresenterProvider) {
    return new AcceptCouponCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptCouponCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
