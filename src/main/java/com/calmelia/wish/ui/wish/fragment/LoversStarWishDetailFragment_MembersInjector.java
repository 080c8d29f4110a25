/*
 * Supplies the fragment's presenter: each injectMembers call takes a WishDetailPresenter from the
 * provider and passes it to the base class injector, which sets mPresenter.
 */
package com.calmelia.wish.ui.wish.fragment;

import com.calmelia.wish.common.ViewPagerFragment_MembersInjector;
import com.calmelia.wish.presenter.wish.WishDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoversStarWishDetailFragment_MembersInjector implements MembersInjector<LoversStarWishDetailFragment> {
  private final Provider<WishDetailPresenter> mPresenterProvider;

  public LoversStarWishDetailFragment_MembersInjector(
      Provider<WishDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoversStarWishDetailFragment> create(
      Provider<WishDetailPresenter> mPresenterProvider) {
    return new LoversStarWishDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoversStarWishDetailFragment instance) {
    // Whether get() returns a shared or a new presenter depends on the provider's scope.
    ViewPagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
