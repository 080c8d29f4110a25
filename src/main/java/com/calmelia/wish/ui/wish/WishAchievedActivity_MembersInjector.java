/*
 * Dagger members injector that fills the presenter field WishAchievedActivity inherits from
 * BaseActivity. On each injectMembers call it takes one presenter from the held Provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishAchievedActivity_MembersInjector implements MembersInjector<WishAchievedActivity> {
  private final Provider<WishAchievedPresenter> mPresenterProvider;

  public WishAchievedActivity_MembersInjector(Provider<WishAchievedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WishAchievedActivity> create(
      Provider<WishAchievedPresenter> mPresenterProvider) {
    return new WishAchievedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WishAchievedActivity instance) {
    // Whether the presenter is new or shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
