/*
 * Dagger MembersInjector for MyWalletActivity. injectMembers fetches a WalletPresenter from the
 * provider and sets it through BaseActivity_MembersInjector.injectMPresenter, the only member it
 * fills. create is a static factory equal to the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector
    implements MembersInjector<MyWalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public MyWalletActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new MyWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
