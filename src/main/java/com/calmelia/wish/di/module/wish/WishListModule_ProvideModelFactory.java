/*
 * Builds a WishListContract.Model for Dagger from a WishListModule and a provider of
 * IRepositoryManager. The get method resolves the manager and hands it to the module's
 * provideModel, which creates a new WishListModel, then returns it after a null check. The create
 * method just stores both arguments.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishListModule_ProvideModelFactory implements Factory<WishListContract.Model> {
  private final WishListModule module;

  /**
   * Queried on every get, so the factory never keeps its own reference to the manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishListModule_ProvideModelFactory(WishListModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishListContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WishListContract.Model provideInstance(WishListModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static WishListModule_ProvideModelFactory create(WishListModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishListModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * A null model from provideModel raises a NullPointerException with the message below.
   */
  public static WishListContract.Model proxyProvideModel(WishListModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
