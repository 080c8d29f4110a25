/*
 * Dagger factory that creates a MyInfoModel from a Provider of IRepositoryManager. get() goes
 * through provideInstance, which asks the provider for a manager on every call and constructs a
 * new MyInfoModel each time.
 */
package com.calmelia.wish.model.my;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModel_Factory implements Factory<MyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyInfoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModel(repositoryManagerProvider.get());
  }

  /**
   * create wraps a provider for wiring into the graph, while newMyInfoModel skips the provider
   * when a manager is already at hand.
   */
  public static MyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModel_Factory(repositoryManagerProvider);
  }

  public static MyInfoModel newMyInfoModel(IRepositoryManager repositoryManager) {
    return new MyInfoModel(repositoryManager);
  }
}
