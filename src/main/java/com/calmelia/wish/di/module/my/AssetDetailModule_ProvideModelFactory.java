/*
 * Produces AssetDetailContract.Model for injection: get() delegates to provideInstance, which
 * pulls an IRepositoryManager from its provider and passes it to proxyProvideModel. That proxy
 * calls AssetDetailModule.provideModel, which builds a new AssetDetailModel each time, and rejects
 * null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetDetailModule_ProvideModelFactory implements Factory<AssetDetailContract.Model> {
  private final AssetDetailModule module;

  /**
   * Looked up on each get(), not at construction, so the manager need not exist when the factory
   * is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AssetDetailModule_ProvideModelFactory(AssetDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AssetDetailContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static AssetDetailContract.Model provideInstance(AssetDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static AssetDetailModule_ProvideModelFactory create(AssetDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AssetDetailModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static AssetDetailContract.Model proxyProvideModel(AssetDetailModule instance,
      IRepositoryManager repositoryManager) {
    // Null is turned into NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
