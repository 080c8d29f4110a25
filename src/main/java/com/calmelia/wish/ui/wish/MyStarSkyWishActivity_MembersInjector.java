/*
 * Dagger members injector for the star-sky wish screen. It stores one presenter provider, and each
 * injectMembers call takes a presenter from that provider and hands it, together with the
 * activity, to the base-activity injector's injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.MyStarSkyWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStarSkyWishActivity_MembersInjector
    implements MembersInjector<MyStarSkyWishActivity> {
  private final Provider<MyStarSkyWishPresenter> mPresenterProvider;

  public MyStarSkyWishActivity_MembersInjector(
      Provider<MyStarSkyWishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyStarSkyWishActivity> create(
      Provider<MyStarSkyWishPresenter> mPresenterProvider) {
    return new MyStarSkyWishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStarSkyWishActivity instance) {
    // This is the only injection this activity gets. Its onRefresh depends on it having run,
    // because it calls mPresenter directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
