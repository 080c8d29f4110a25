/*
 * Dagger factory supplying the SettingPwdContract.RetrievePwdView held by a SettingPwdModule; get
 * passes through provideInstance to proxyProvideRetrievePwdView, and create builds the factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPwdModule_ProvideRetrievePwdViewFactory
    implements Factory<SettingPwdContract.RetrievePwdView> {
  private final SettingPwdModule module;

  public SettingPwdModule_ProvideRetrievePwdViewFactory(SettingPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPwdContract.RetrievePwdView get() {
    return provideInstance(module);
  }

  public static SettingPwdContract.RetrievePwdView provideInstance(SettingPwdModule module) {
    return proxyProvideRetrievePwdView(module);
  }

  public static SettingPwdModule_ProvideRetrievePwdViewFactory create(SettingPwdModule module) {
    return new SettingPwdModule_ProvideRetrievePwdViewFactory(module);
  }

  public static SettingPwdContract.RetrievePwdView proxyProvideRetrievePwdView(
      SettingPwdModule instance) {
    // Only the RetrievePwdView constructor fills this field, so a module built with another view
    // makes provideRetrievePwdView return null and this throw NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRetrievePwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
