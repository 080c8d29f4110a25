/*
 * Dagger members injector for HomeActivity: create wraps a HomePresenter provider, and
 * injectMembers takes a presenter from that provider and stores it through BaseActivity's
 * presenter injector.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each injection calls get() once; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
