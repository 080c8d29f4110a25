/*
 * Dagger factory for SettingPwdContract.Model that pairs a SettingPwdModule with a repository
 * manager provider. get runs provideInstance, which resolves the provider, then proxyProvideModel,
 * which calls provideModel to construct a new SettingPwdModel and checks it. create is the static
 * way to build the factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPwdModule_ProvideModelFactory implements Factory<SettingPwdContract.Model> {
  private final SettingPwdModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingPwdModule_ProvideModelFactory(
      SettingPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingPwdContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static SettingPwdContract.Model provideInstance(
      SettingPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is consulted on each call; this factory holds no model instance of its own.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static SettingPwdModule_ProvideModelFactory create(
      SettingPwdModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingPwdModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static SettingPwdContract.Model proxyProvideModel(
      SettingPwdModule instance, IRepositoryManager repositoryManager) {
    // A null from provideModel ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
