/*
 * Injects the fragment's presenter. Dagger supplies a Provider, and each call to injectMembers
 * takes one presenter from it and assigns it through the base ViewPagerFragment injector into
 * mPresenter.
 */
package com.calmelia.wish.ui.wish.fragment;

import com.calmelia.wish.common.ViewPagerFragment_MembersInjector;
import com.calmelia.wish.presenter.wish.WishDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleStarWishDetailFragment_MembersInjector implements MembersInjector<SingleStarWishDetailFragment> {
  private final Provider<WishDetailPresenter> mPresenterProvider;

  public SingleStarWishDetailFragment_MembersInjector(
      Provider<WishDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleStarWishDetailFragment> create(
      Provider<WishDetailPresenter> mPresenterProvider) {
    return new SingleStarWishDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleStarWishDetailFragment instance) {
    // The presenter is requested from the provider on every injection; whether it is a new
    // instance depends on the provider's scope.
    ViewPagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
