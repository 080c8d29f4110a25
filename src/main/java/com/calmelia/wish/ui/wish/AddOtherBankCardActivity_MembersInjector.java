/*
 * Injects the presenter into AddOtherBankCardActivity. It keeps a Provider of
 * AddBankCardPresenter, and on injectMembers it takes one presenter from it and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOtherBankCardActivity_MembersInjector implements MembersInjector<AddOtherBankCardActivity> {
  private final Provider<AddBankCardPresenter> mPresenterProvider;

  public AddOtherBankCardActivity_MembersInjector(Provider<AddBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOtherBankCardActivity> create(
      Provider<AddBankCardPresenter> mPresenterProvider) {
    return new AddOtherBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOtherBankCardActivity instance) {
    // Calls the provider on every injection. Whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
