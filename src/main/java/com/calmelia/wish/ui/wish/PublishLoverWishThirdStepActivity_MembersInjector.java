/*
 * Dagger members injector for the third-step activity: it keeps a presenter provider and, in
 * injectMembers, takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's base presenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.PublishLoverWishThirdStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishLoverWishThirdStepActivity_MembersInjector implements MembersInjector<PublishLoverWishThirdStepActivity> {
  private final Provider<PublishLoverWishThirdStepPresenter> mPresenterProvider;

  public PublishLoverWishThirdStepActivity_MembersInjector(
      Provider<PublishLoverWishThirdStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishLoverWishThirdStepActivity> create(
      Provider<PublishLoverWishThirdStepPresenter> mPresenterProvider) {
    return new PublishLoverWishThirdStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishLoverWishThirdStepActivity instance) {
    // Takes a new value from the provider on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
