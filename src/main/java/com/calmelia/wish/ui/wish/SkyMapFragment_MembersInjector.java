/*
 * Supplies SkyMapFragment's presenter. It keeps a StarWishPresenter provider and, on each
 * injectMembers call, takes one instance from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.wish.StarWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkyMapFragment_MembersInjector
    implements MembersInjector<SkyMapFragment> {
  private final Provider<StarWishPresenter> mPresenterProvider;

  public SkyMapFragment_MembersInjector(Provider<StarWishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkyMapFragment> create(
      Provider<StarWishPresenter> mPresenterProvider) {
    return new SkyMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkyMapFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
