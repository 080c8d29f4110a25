/*
 * Dagger factory for WishDeductionSettingContract.Model that holds a WishDeductionSettingModule
 * and a repository manager provider. get calls provideInstance, which takes a manager from the
 * provider and passes it to proxyProvideModel. That method asks the module for a new
 * WishDeductionSettingModel and rejects null. create builds the factory from a module and a
 * provider.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishDeductionSettingModule_ProvideModelFactory
    implements Factory<WishDeductionSettingContract.Model> {
  private final WishDeductionSettingModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishDeductionSettingModule_ProvideModelFactory(
      WishDeductionSettingModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishDeductionSettingContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WishDeductionSettingContract.Model provideInstance(
      WishDeductionSettingModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is resolved on each call, so any reuse of the manager depends on the provider,
    // not on this factory.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static WishDeductionSettingModule_ProvideModelFactory create(
      WishDeductionSettingModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishDeductionSettingModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static WishDeductionSettingContract.Model proxyProvideModel(
      WishDeductionSettingModule instance, IRepositoryManager repositoryManager) {
    // provideModel is not marked nullable, so a null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
