/*
 * Dagger members injector for SettingPaymentPwdActivity. It holds a provider for the presenter,
 * and injectMembers sets the activity's presenter field through the base activity's injector,
 * asking the provider for an instance on each injection. The create method and the constructor
 * both only wrap the provider.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.SettingPaymentPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPaymentPwdActivity_MembersInjector implements MembersInjector<SettingPaymentPwdActivity> {
  private final Provider<SettingPaymentPwdPresenter> mPresenterProvider;

  public SettingPaymentPwdActivity_MembersInjector(
      Provider<SettingPaymentPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPaymentPwdActivity> create(
      Provider<SettingPaymentPwdPresenter> mPresenterProvider) {
    return new SettingPaymentPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPaymentPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
