/*
 * Builds a WishInsistContract.Model for Dagger from a WishInsistModule and a provider of
 * IRepositoryManager. Each get resolves the manager and passes it to the module's provideModel,
 * which constructs a new WishInsistModel, then returns the result only after a null check.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishInsistModule_ProvideModelFactory implements Factory<WishInsistContract.Model> {
  private final WishInsistModule module;

  /**
   * Kept as a Provider so the manager is fetched inside each provideInstance call rather than once
   * at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishInsistModule_ProvideModelFactory(WishInsistModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishInsistContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WishInsistContract.Model provideInstance(WishInsistModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static WishInsistModule_ProvideModelFactory create(WishInsistModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishInsistModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * A null model from provideModel ends in a NullPointerException with the message below.
   */
  public static WishInsistContract.Model proxyProvideModel(WishInsistModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
