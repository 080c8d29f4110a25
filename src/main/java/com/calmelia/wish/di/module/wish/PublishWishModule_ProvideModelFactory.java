/*
 * Creates PublishWishContract.Model values. get() hands the module and repository provider to
 * provideInstance, which fetches an IRepositoryManager and calls PublishWishModule.provideModel
 * through proxyProvideModel. This path reads none of the module's view fields, so it works
 * whichever constructor built the module. A null model is rejected before return.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishWishModule_ProvideModelFactory implements Factory<PublishWishContract.Model> {
  private final PublishWishModule module;

  /**
   * Asked once per get(); no manager is held between calls.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishWishModule_ProvideModelFactory(
      PublishWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishWishContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static PublishWishContract.Model provideInstance(
      PublishWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static PublishWishModule_ProvideModelFactory create(
      PublishWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishWishModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideModel returns null.
   */
  public static PublishWishContract.Model proxyProvideModel(
      PublishWishModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
