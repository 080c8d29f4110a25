/*
 * Injects PublishWishActivity's presenter. It keeps a PublishWishPresenter provider and, on each
 * injectMembers call, takes one instance from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.PublishWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishWishActivity_MembersInjector
    implements MembersInjector<PublishWishActivity> {
  private final Provider<PublishWishPresenter> mPresenterProvider;

  public PublishWishActivity_MembersInjector(Provider<PublishWishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishWishActivity> create(
      Provider<PublishWishPresenter> mPresenterProvider) {
    return new PublishWishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
