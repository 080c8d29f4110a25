/*
 * Supplies BindPhoneActivity with its presenter. On each injectMembers call, the stored provider
 * is asked for a BindPhonePresenter, and the result is passed to the shared BaseActivity injection
 * step.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // get() is called on every injection; whether the presenter is new each time depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
