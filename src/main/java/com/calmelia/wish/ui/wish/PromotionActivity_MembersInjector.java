/*
 * Supplies PromotionActivity's presenter from a Dagger Provider: each injectMembers call takes one
 * presenter from the provider and stores it through the base activity's injector, which is how
 * mPresenter gets set.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.PromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  private final Provider<PromotionPresenter> mPresenterProvider;

  public PromotionActivity_MembersInjector(Provider<PromotionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionActivity> create(
      Provider<PromotionPresenter> mPresenterProvider) {
    return new PromotionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
