/*
 * Dagger factory that returns the SettingPaymentPwdContract.View stored in the held module, with
 * get passing through provideInstance to proxyProvideView; create builds it from a module.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPaymentPwdModule_ProvideViewFactory
    implements Factory<SettingPaymentPwdContract.View> {
  private final SettingPaymentPwdModule module;

  public SettingPaymentPwdModule_ProvideViewFactory(SettingPaymentPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPaymentPwdContract.View get() {
    return provideInstance(module);
  }

  public static SettingPaymentPwdContract.View provideInstance(SettingPaymentPwdModule module) {
    return proxyProvideView(module);
  }

  public static SettingPaymentPwdModule_ProvideViewFactory create(SettingPaymentPwdModule module) {
    return new SettingPaymentPwdModule_ProvideViewFactory(module);
  }

  public static SettingPaymentPwdContract.View proxyProvideView(SettingPaymentPwdModule instance) {
    // Throws NullPointerException unless the module was created with the View constructor, because
    // the ResetPwdView and EntrySmsView constructors leave the view field null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
