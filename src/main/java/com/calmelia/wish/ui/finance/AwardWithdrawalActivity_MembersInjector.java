/*
 * Supplies AwardWithdrawalActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one AwardWithdrawalPresenter from it and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.finance.AwardWithdrawalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardWithdrawalActivity_MembersInjector
    implements MembersInjector<AwardWithdrawalActivity> {
  private final Provider<AwardWithdrawalPresenter> mPresenterProvider;

  public AwardWithdrawalActivity_MembersInjector(
      Provider<AwardWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwardWithdrawalActivity> create(
      Provider<AwardWithdrawalPresenter> mPresenterProvider) {
    return new AwardWithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwardWithdrawalActivity instance) {
    // Provider.get is called on every injection, so each activity receives whatever the provider's
    // binding yields at that moment, whether new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
