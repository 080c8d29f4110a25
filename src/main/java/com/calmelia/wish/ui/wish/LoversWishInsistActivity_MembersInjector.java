/*
 * Dagger members injector for the lovers-wish insist screen. It keeps a single presenter provider,
 * and each injectMembers call takes a presenter from it and passes it to the base-activity
 * injector's injectMPresenter together with the activity.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.LoversWishInsistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoversWishInsistActivity_MembersInjector
    implements MembersInjector<LoversWishInsistActivity> {
  private final Provider<LoversWishInsistPresenter> mPresenterProvider;

  public LoversWishInsistActivity_MembersInjector(
      Provider<LoversWishInsistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoversWishInsistActivity> create(
      Provider<LoversWishInsistPresenter> mPresenterProvider) {
    return new LoversWishInsistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoversWishInsistActivity instance) {
    // A new get() runs on every injection, so whether two activities share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
