/*
 * Dagger Factory for PublishWishModel. It keeps a Provider of the repository manager and, on each
 * get, reads that provider and constructs a new model, so this class does not share instances.
 */
package com.calmelia.wish.model.wish;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishWishModel_Factory implements Factory<PublishWishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishWishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishWishModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static PublishWishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishWishModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider in a factory; no model is built until get is called.
   */
  public static PublishWishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishWishModel_Factory(repositoryManagerProvider);
  }

  public static PublishWishModel newPublishWishModel(IRepositoryManager repositoryManager) {
    return new PublishWishModel(repositoryManager);
  }
}
