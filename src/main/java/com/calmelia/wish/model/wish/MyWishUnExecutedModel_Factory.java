/*
 * Dagger Factory that builds MyWishUnExecutedModel from a Provider of the repository manager. Both
 * get and provideInstance ask the provider again on each call, so this class itself returns a new
 * model from every get rather than holding one.
 */
package com.calmelia.wish.model.wish;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWishUnExecutedModel_Factory implements Factory<MyWishUnExecutedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyWishUnExecutedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyWishUnExecutedModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyWishUnExecutedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyWishUnExecutedModel(repositoryManagerProvider.get());
  }

  public static MyWishUnExecutedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyWishUnExecutedModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a manager already in hand, with no Provider lookup.
   */
  public static MyWishUnExecutedModel newMyWishUnExecutedModel(
      IRepositoryManager repositoryManager) {
    return new MyWishUnExecutedModel(repositoryManager);
  }
}
