/*
 * Dagger members injector for EntrySmsCodeActivity: it keeps an EntrySmsCodePresenter provider
 * and, when injectMembers runs, passes a presenter from it to the BaseActivity injector, which
 * assigns the activity's presenter field.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.EntrySmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrySmsCodeActivity_MembersInjector implements MembersInjector<EntrySmsCodeActivity> {
  private final Provider<EntrySmsCodePresenter> mPresenterProvider;

  public EntrySmsCodeActivity_MembersInjector(
      Provider<EntrySmsCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntrySmsCodeActivity> create(
      Provider<EntrySmsCodePresenter> mPresenterProvider) {
    return new EntrySmsCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntrySmsCodeActivity instance) {
    // The provider is asked on every injection call, and the result is set through the shared
    // BaseActivity helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
