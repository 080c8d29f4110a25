/*
 * Supplies a UserInfoEditActivity with its presenter. Each injectMembers call takes one
 * UserPresenter from the provider and passes it, together with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory that does the same as
 * the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserInfoEditActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new UserInfoEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
