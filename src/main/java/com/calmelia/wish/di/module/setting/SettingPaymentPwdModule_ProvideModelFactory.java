/*
 * Dagger factory for SettingPaymentPwdContract.Model: it keeps a SettingPaymentPwdModule and a
 * repository manager provider. On get, it resolves the provider and hands the manager to the
 * module's provideModel, which builds a new SettingPaymentPwdModel. The static create,
 * provideInstance and proxyProvideModel methods let the same steps run without a factory instance.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPaymentPwdModule_ProvideModelFactory implements Factory<SettingPaymentPwdContract.Model> {
  private final SettingPaymentPwdModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingPaymentPwdModule_ProvideModelFactory(
      SettingPaymentPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingPaymentPwdContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static SettingPaymentPwdContract.Model provideInstance(
      SettingPaymentPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched on each call, so the provider alone decides whether the
    // same manager is reused.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static SettingPaymentPwdModule_ProvideModelFactory create(
      SettingPaymentPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingPaymentPwdModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static SettingPaymentPwdContract.Model proxyProvideModel(
      SettingPaymentPwdModule instance, IRepositoryManager repositoryManager) {
    // A null from provideModel raises NullPointerException with this text.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
