/*
 * Injects the presenter into BindBankCard2ndStepActivity. It keeps a Provider of
 * AddBankCardSecondPresenter, and on injectMembers it takes one presenter from it and sets it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.AddBankCardSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCard2ndStepActivity_MembersInjector implements MembersInjector<BindBankCard2ndStepActivity> {
  private final Provider<AddBankCardSecondPresenter> mPresenterProvider;

  public BindBankCard2ndStepActivity_MembersInjector(
      Provider<AddBankCardSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankCard2ndStepActivity> create(
      Provider<AddBankCardSecondPresenter> mPresenterProvider) {
    return new BindBankCard2ndStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankCard2ndStepActivity instance) {
    // Asks the provider each time injectMembers runs, so each injection may receive its own
    // presenter, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
