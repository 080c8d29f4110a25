/*
 * Dagger factory supplying the SettingPwdContract.EntryNewPwdView held by a SettingPwdModule,
 * through get, provideInstance and proxyProvideEntryNewPwdView in turn; create builds one from a
 * module.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPwdModule_ProvideEntryNewPwdViewFactory
    implements Factory<SettingPwdContract.EntryNewPwdView> {
  private final SettingPwdModule module;

  public SettingPwdModule_ProvideEntryNewPwdViewFactory(SettingPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPwdContract.EntryNewPwdView get() {
    return provideInstance(module);
  }

  public static SettingPwdContract.EntryNewPwdView provideInstance(SettingPwdModule module) {
    return proxyProvideEntryNewPwdView(module);
  }

  public static SettingPwdModule_ProvideEntryNewPwdViewFactory create(SettingPwdModule module) {
    return new SettingPwdModule_ProvideEntryNewPwdViewFactory(module);
  }

  public static SettingPwdContract.EntryNewPwdView proxyProvideEntryNewPwdView(
      SettingPwdModule instance) {
    // Only a module made with the EntryNewPwdView constructor has this field set; otherwise
    // provideEntryNewPwdView returns null and this throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEntryNewPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
