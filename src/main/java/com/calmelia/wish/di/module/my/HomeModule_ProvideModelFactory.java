/*
 * Creates HomeContract.Model by calling HomeModule.provideModel with a repository manager. get()
 * forwards the stored module and provider to provideInstance, which resolves the manager and calls
 * proxyProvideModel; create is a static alternative to the constructor.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.HomeContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Resolved per get() rather than at construction, so the manager is only needed once a model is
   * requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModule_ProvideModelFactory(HomeModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static HomeContract.Model provideInstance(HomeModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static HomeModule_ProvideModelFactory create(HomeModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Checks the module's result and throws NullPointerException with the given message when it is
   * null, so no null model is injected.
   */
  public static HomeContract.Model proxyProvideModel(HomeModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
