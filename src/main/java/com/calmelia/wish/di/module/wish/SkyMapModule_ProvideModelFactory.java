/*
 * Supplies StarWishContract.AllStarWishMapModel values. get() passes the module and repository
 * provider to provideInstance, which obtains an IRepositoryManager and calls
 * SkyMapModule.provideModel via proxyProvideModel. The result is null-checked before it is
 * returned. The constructor and create only store references, so the model is made lazily on
 * get().
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkyMapModule_ProvideModelFactory
    implements Factory<StarWishContract.AllStarWishMapModel> {
  private final SkyMapModule module;

  /**
   * Consulted on every get(); this factory caches neither the manager nor the model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SkyMapModule_ProvideModelFactory(
      SkyMapModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StarWishContract.AllStarWishMapModel get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static StarWishContract.AllStarWishMapModel provideInstance(
      SkyMapModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static SkyMapModule_ProvideModelFactory create(
      SkyMapModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SkyMapModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * A null from provideModel becomes a NullPointerException carrying the message below.
   */
  public static StarWishContract.AllStarWishMapModel proxyProvideModel(
      SkyMapModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
