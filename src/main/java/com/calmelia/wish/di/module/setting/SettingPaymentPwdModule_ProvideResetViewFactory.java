/*
 * Dagger factory that supplies SettingPaymentPwdContract.ResetPwdView by calling provideResetView
 * on the held module. get, provideInstance and proxyProvideResetView run as one chain, and create
 * builds the factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPaymentPwdModule_ProvideResetViewFactory
    implements Factory<SettingPaymentPwdContract.ResetPwdView> {
  private final SettingPaymentPwdModule module;

  public SettingPaymentPwdModule_ProvideResetViewFactory(SettingPaymentPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPaymentPwdContract.ResetPwdView get() {
    return provideInstance(module);
  }

  public static SettingPaymentPwdContract.ResetPwdView provideInstance(
      SettingPaymentPwdModule module) {
    return proxyProvideResetView(module);
  }

  public static SettingPaymentPwdModule_ProvideResetViewFactory create(
      SettingPaymentPwdModule module) {
    return new SettingPaymentPwdModule_ProvideResetViewFactory(module);
  }

  public static SettingPaymentPwdContract.ResetPwdView proxyProvideResetView(
      SettingPaymentPwdModule instance) {
    // The module holds a reset view only when it was built with the ResetPwdView constructor;
    // built any other way, the field is null and this check throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideResetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
