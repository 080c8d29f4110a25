/*
 * Supplies an EntryNewPwdActivity with its presenter. Each injectMembers call asks the provider
 * for an EntryNewPwdPresneter and hands it to BaseActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.EntryNewPwdPresneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryNewPwdActivity_MembersInjector
    implements MembersInjector<EntryNewPwdActivity> {
  private final Provider<EntryNewPwdPresneter> mPresenterProvider;

  public EntryNewPwdActivity_MembersInjector(Provider<EntryNewPwdPresneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EntryNewPwdActivity> create(
      Provider<EntryNewPwdPresneter> mPresenterProvider) {
    return new EntryNewPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntryNewPwdActivity instance) {
    // The provider is asked at injection time, not at construction, so its scoping decides whether
    // instances share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
