/*
 * Dagger Factory for WishDetailModel. It stores a Provider of the repository manager and, on every
 * get, reads the provider and builds a fresh model through provideInstance.
 */
package com.calmelia.wish.model.wish;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishDetailModel_Factory implements Factory<WishDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * The provider is read at call time, so models share a manager only if the provider returns the
   * same one each time.
   */
  public static WishDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishDetailModel(repositoryManagerProvider.get());
  }

  public static WishDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishDetailModel_Factory(repositoryManagerProvider);
  }

  public static WishDetailModel newWishDetailModel(IRepositoryManager repositoryManager) {
    return new WishDetailModel(repositoryManager);
  }
}
