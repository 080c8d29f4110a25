/*
 * Dagger factory that produces SearchContract.Model by calling provideModel on the held
 * SearchModule with the repository manager from the stored provider. get calls provideInstance,
 * which resolves the provider, then proxyProvideModel, which calls the module and checks the
 * result. create builds an instance from the module and the provider.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SearchContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static SearchContract.Model provideInstance(
      SearchModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked again on every get, so nothing is cached at this level.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static SearchModule_ProvideModelFactory create(
      SearchModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static SearchContract.Model proxyProvideModel(
      SearchModule instance, IRepositoryManager repositoryManager) {
    // A null model from provideModel raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
