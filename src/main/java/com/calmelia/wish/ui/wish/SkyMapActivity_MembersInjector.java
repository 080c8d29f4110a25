/*
 * Injects SkyMapActivity by setting its presenter through the base activity injector.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.StarWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkyMapActivity_MembersInjector implements MembersInjector<SkyMapActivity> {
  private final Provider<StarWishPresenter> mPresenterProvider;

  public SkyMapActivity_MembersInjector(Provider<StarWishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkyMapActivity> create(
      Provider<StarWishPresenter> mPresenterProvider) {
    return new SkyMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkyMapActivity instance) {
    // Takes a presenter from the provider on each call and stores it in the activity's mPresenter
    // field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
