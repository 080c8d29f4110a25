/*
 * Sets the presenter on MyWishAchievedActivity: it holds a Provider of MyWishAchievedPresenter
 * and, on injectMembers, assigns the provided presenter through BaseActivity_MembersInjector.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.MyWishAchievedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWishAchievedActivity_MembersInjector implements MembersInjector<MyWishAchievedActivity> {
  private final Provider<MyWishAchievedPresenter> mPresenterProvider;

  public MyWishAchievedActivity_MembersInjector(Provider<MyWishAchievedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWishAchievedActivity> create(
      Provider<MyWishAchievedPresenter> mPresenterProvider) {
    return new MyWishAchievedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWishAchievedActivity instance) {
    // get is called on each injection, so whether instances are shared depends on how the Provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
