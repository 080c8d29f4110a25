/*
 * Supplies StarWishDetailActivity's presenter. injectMembers takes a value from the provider and
 * passes it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.StarWishDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarWishDetailActivity_MembersInjector implements MembersInjector<StarWishDetailActivity> {
  private final Provider<StarWishDetailPresenter> mPresenterProvider;

  public StarWishDetailActivity_MembersInjector(Provider<StarWishDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StarWishDetailActivity> create(
      Provider<StarWishDetailPresenter> mPresenterProvider) {
    return new StarWishDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StarWishDetailActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
