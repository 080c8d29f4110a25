/*
 * Gives WithdrawalSuccessActivity its presenter. It holds a Provider of
 * WithdrawalSuccessPresenter, and each injectMembers call takes one instance from it and passes it
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field the activity
 * inherits. create is a static factory that does the same as the constructor.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.finance.WithdrawalSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalSuccessActivity_MembersInjector implements MembersInjector<WithdrawalSuccessActivity> {
  private final Provider<WithdrawalSuccessPresenter> mPresenterProvider;

  public WithdrawalSuccessActivity_MembersInjector(
      Provider<WithdrawalSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalSuccessActivity> create(
      Provider<WithdrawalSuccessPresenter> mPresenterProvider) {
    return new WithdrawalSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
