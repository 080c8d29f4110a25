/*
 * Member injector for BlessingWishActivity. Each injectMembers call takes a MessagePresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on
 * the activity. create is the static factory that builds the injector from a provider.
 */
package com.calmelia.wish.ui.message;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.message.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlessingWishActivity_MembersInjector implements MembersInjector<BlessingWishActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public BlessingWishActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlessingWishActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
      return new BlessingWishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlessingWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
