/*
 * Supplies BindBankCardListActivity with its presenter during dependency injection. Each
 * injectMembers call asks the provider for a presenter and stores it through the base activity's
 * injector. The activity's mPresenter is therefore set only after injection has run.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.BindBankCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardListActivity_MembersInjector implements MembersInjector<BindBankCardListActivity> {
  private final Provider<BindBankCardListPresenter> mPresenterProvider;

  public BindBankCardListActivity_MembersInjector(Provider<BindBankCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankCardListActivity> create(
      Provider<BindBankCardListPresenter> mPresenterProvider) {
    return new BindBankCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankCardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
