/*
 * Supplies a WithdrawalRecordActivity with its presenter. Each injectMembers call takes a
 * WalletWithdrawalRecordPresenter from the provider and passes it, together with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory that does the same as
 * the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.WalletWithdrawalRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalRecordActivity_MembersInjector implements MembersInjector<WithdrawalRecordActivity> {
  private final Provider<WalletWithdrawalRecordPresenter> mPresenterProvider;

  public WithdrawalRecordActivity_MembersInjector(Provider<WalletWithdrawalRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalRecordActivity> create(Provider<WalletWithdrawalRecordPresenter> mPresenterProvider) {
    return new WithdrawalRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalRecordActivity instance) {
    // The provider is asked on every call; the activity's onRefresh and loadMore depend on the
    // presenter set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
