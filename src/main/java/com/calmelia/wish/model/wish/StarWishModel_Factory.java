/*
 * Dagger Factory for StarWishModel that holds a Provider of the repository manager. Each get
 * passes through provideInstance, which reads the provider and constructs a new model.
 */
package com.calmelia.wish.model.wish;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarWishModel_Factory implements Factory<StarWishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StarWishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StarWishModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static StarWishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StarWishModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static StarWishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StarWishModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a manager, skipping the Provider entirely.
   */
  public static StarWishModel newStarWishModel(IRepositoryManager repositoryManager) {
    return new StarWishModel(repositoryManager);
  }
}
