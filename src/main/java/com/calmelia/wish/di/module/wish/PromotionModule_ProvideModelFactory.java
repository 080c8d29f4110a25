/*
 * Produces PromotionContract.Model objects. get() passes the stored module and provider to
 * provideInstance, which takes an IRepositoryManager from the provider and calls
 * PromotionModule.provideModel via proxyProvideModel. The non-null check there is the last step
 * before a model leaves the factory. create only wraps the constructor.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PromotionContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvideModelFactory implements Factory<PromotionContract.Model> {
  private final PromotionModule module;

  /**
   * Queried afresh on each get(); the factory itself keeps no manager between calls.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PromotionModule_ProvideModelFactory(
      PromotionModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PromotionContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static PromotionContract.Model provideInstance(
      PromotionModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static PromotionModule_ProvideModelFactory create(
      PromotionModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PromotionModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Calls provideModel directly and throws NullPointerException with the message below if it
   * yields null.
   */
  public static PromotionContract.Model proxyProvideModel(
      PromotionModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
