/*
 * Dagger MembersInjector for LoginByPwdActivity. injectMembers takes a LoginPresenter from the
 * provider and assigns it through BaseActivity_MembersInjector.injectMPresenter, the only member
 * it fills. create is a static factory equal to the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPwdActivity_MembersInjector implements MembersInjector<LoginByPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginByPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginByPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
