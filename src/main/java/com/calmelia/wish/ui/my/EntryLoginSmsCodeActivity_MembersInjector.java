/*
 * Dagger members injector for EntryLoginSmsCodeActivity: it keeps a LoginPresenter provider and,
 * in injectMembers, takes a presenter from it and hands it to the BaseActivity injector, which
 * assigns the activity's presenter field.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryLoginSmsCodeActivity_MembersInjector implements MembersInjector<EntryLoginSmsCodeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public EntryLoginSmsCodeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntryLoginSmsCodeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new EntryLoginSmsCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntryLoginSmsCodeActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a fresh
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
