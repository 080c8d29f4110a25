/*
 * Dagger factory that returns the SettingPwdContract.ModifyLoginPwdView from the held
 * SettingPwdModule; get delegates to provideInstance and on to proxyProvideModifyLoginPwdView, and
 * create builds the factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPwdModule_ProvideModifyLoginPwdViewFactory
    implements Factory<SettingPwdContract.ModifyLoginPwdView> {
  private final SettingPwdModule module;

  public SettingPwdModule_ProvideModifyLoginPwdViewFactory(SettingPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPwdContract.ModifyLoginPwdView get() {
    return provideInstance(module);
  }

  public static SettingPwdContract.ModifyLoginPwdView provideInstance(SettingPwdModule module) {
    return proxyProvideModifyLoginPwdView(module);
  }

  public static SettingPwdModule_ProvideModifyLoginPwdViewFactory create(SettingPwdModule module) {
    return new SettingPwdModule_ProvideModifyLoginPwdViewFactory(module);
  }

  public static SettingPwdContract.ModifyLoginPwdView proxyProvideModifyLoginPwdView(
      SettingPwdModule instance) {
    // The field behind provideModifyLoginPwdView is set only by the ModifyLoginPwdView
    // constructor, so for a module built any other way this throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideModifyLoginPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
