/*
 * Supplies the activity's presenter: create wraps a presenter provider, and each injectMembers
 * call takes one presenter from it and passes it to the base activity's presenter injection.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.LoversStarWishDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoversStarWishDetailActivity_MembersInjector implements MembersInjector<LoversStarWishDetailActivity> {
  private final Provider<LoversStarWishDetailPresenter> mPresenterProvider;

  public LoversStarWishDetailActivity_MembersInjector(
      Provider<LoversStarWishDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoversStarWishDetailActivity> create(
      Provider<LoversStarWishDetailPresenter> mPresenterProvider) {
    return new LoversStarWishDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoversStarWishDetailActivity instance) {
    // The provider is asked for a presenter on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
