/*
 * Injects DepositRecordActivity's presenter. The static create factory and the constructor both
 * just wrap the provider. injectMembers takes one presenter from the provider per call and sets it
 * through the base activity's injector, which must happen before the activity uses its presenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.DepositRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRecordActivity_MembersInjector implements MembersInjector<DepositRecordActivity> {
  private final Provider<DepositRecordPresenter> mPresenterProvider;

  public DepositRecordActivity_MembersInjector(Provider<DepositRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositRecordActivity> create(
      Provider<DepositRecordPresenter> mPresenterProvider) {
    return new DepositRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
