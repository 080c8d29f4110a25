/*
 * Dagger injector that sets the activity's mPresenter, through the base activity's injector, to a
 * presenter taken from its provider.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector
    implements MembersInjector<AddBankCardActivity> {
  private final Provider<AddBankCardPresenter> mPresenterProvider;

  public AddBankCardActivity_MembersInjector(Provider<AddBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(
      Provider<AddBankCardPresenter> mPresenterProvider) {
    return new AddBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    // Each injection asks the provider again, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
