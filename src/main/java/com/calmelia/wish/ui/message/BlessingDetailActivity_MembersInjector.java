/*
 * Member injector for BlessingDetailActivity. Each injectMembers call takes a value from the
 * presenter provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it
 * on the activity. create is the static factory that builds the injector from a provider.
 */
package com.calmelia.wish.ui.message;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.message.BlessingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlessingDetailActivity_MembersInjector implements MembersInjector<BlessingDetailActivity> {
  private final Provider<BlessingDetailPresenter> mPresenterProvider;

  public BlessingDetailActivity_MembersInjector(
      Provider<BlessingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlessingDetailActivity> create(
      Provider<BlessingDetailPresenter> mPresenterProvider) {
      return new BlessingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlessingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
