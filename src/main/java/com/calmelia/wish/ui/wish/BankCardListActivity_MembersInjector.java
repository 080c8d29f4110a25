/*
 * Injects the presenter into BankCardListActivity. It keeps a Provider of BankCardListPresenter,
 * and on injectMembers it takes one presenter from it and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.BankCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListActivity_MembersInjector implements MembersInjector<BankCardListActivity> {
  private final Provider<BankCardListPresenter> mPresenterProvider;

  public BankCardListActivity_MembersInjector(Provider<BankCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardListActivity> create(
      Provider<BankCardListPresenter> mPresenterProvider) {
    return new BankCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardListActivity instance) {
    // Asks the provider each time the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
