/*
 * Dagger members injector for the first-step activity: it holds a presenter provider and, in
 * injectMembers, sets the activity's base presenter through
 * BaseActivity_MembersInjector.injectMPresenter with a value taken from that provider.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.PublishLoversWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishLoversWishActivity_MembersInjector implements MembersInjector<PublishLoversWishActivity> {
  private final Provider<PublishLoversWishPresenter> mPresenterProvider;

  public PublishLoversWishActivity_MembersInjector(
      Provider<PublishLoversWishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishLoversWishActivity> create(
      Provider<PublishLoversWishPresenter> mPresenterProvider) {
    return new PublishLoversWishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishLoversWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
