/*
 * Dagger factory that returns the SettingPaymentPwdContract.EntrySmsView kept by the held module;
 * get calls provideInstance, which calls proxyProvideentrySmsView, and create wraps a module in a
 * new factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPaymentPwdModule_ProvideentrySmsViewFactory
    implements Factory<SettingPaymentPwdContract.EntrySmsView> {
  private final SettingPaymentPwdModule module;

  public SettingPaymentPwdModule_ProvideentrySmsViewFactory(SettingPaymentPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPaymentPwdContract.EntrySmsView get() {
    return provideInstance(module);
  }

  public static SettingPaymentPwdContract.EntrySmsView provideInstance(
      SettingPaymentPwdModule module) {
    return proxyProvideentrySmsView(module);
  }

  public static SettingPaymentPwdModule_ProvideentrySmsViewFactory create(
      SettingPaymentPwdModule module) {
    return new SettingPaymentPwdModule_ProvideentrySmsViewFactory(module);
  }

  public static SettingPaymentPwdContract.EntrySmsView proxyProvideentrySmsView(
      SettingPaymentPwdModule instance) {
    // provideentrySmsView returns the field set only by the EntrySmsView constructor, so for a
    // module built with another view this raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideentrySmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
