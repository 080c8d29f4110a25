/*
 * Dagger MembersInjector for MyWalletDetailActivity. injectMembers gets a WalletDetailPresenter
 * from the provider and assigns it through BaseActivity_MembersInjector.injectMPresenter, the only
 * member it fills. create is a static factory equal to the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.WalletDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletDetailActivity_MembersInjector
    implements MembersInjector<MyWalletDetailActivity> {
  private final Provider<WalletDetailPresenter> mPresenterProvider;

  public MyWalletDetailActivity_MembersInjector(
      Provider<WalletDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletDetailActivity> create(
      Provider<WalletDetailPresenter> mPresenterProvider) {
    return new MyWalletDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
