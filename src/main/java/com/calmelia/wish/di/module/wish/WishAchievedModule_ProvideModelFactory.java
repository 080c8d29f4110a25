/*
 * Builds a WishAchievedContract.Model for Dagger. The get method resolves an IRepositoryManager
 * from the stored provider and hands it to WishAchievedModule.provideModel, which creates a
 * MyWishAchievedModel, then checks that the result is not null. The create method only wraps the
 * two arguments, and no work happens until get.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishAchievedModule_ProvideModelFactory implements Factory<WishAchievedContract.Model> {
  private final WishAchievedModule module;

  /**
   * Resolved afresh in every provideInstance call, so each get sees whatever the provider returns
   * at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishAchievedModule_ProvideModelFactory(WishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishAchievedContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WishAchievedContract.Model provideInstance(WishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static WishAchievedModule_ProvideModelFactory create(WishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishAchievedModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * A null return from provideModel raises a NullPointerException with the message below.
   */
  public static WishAchievedContract.Model proxyProvideModel(WishAchievedModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
