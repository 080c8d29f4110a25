/*
 * Supplies the MainContract.Model for injection, created by MainModule.provideModel from an
 * IRepositoryManager. The repository manager comes from the provider given to create() or the
 * constructor and is fetched anew on each get() before the module method runs. The non-null check
 * then guarantees callers receive a Model rather than null.
 */
package com.calmelia.wish.di.module;

import com.calmelia.wish.contract.MainContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModule_ProvideModelFactory(MainModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MainContract.Model provideInstance(MainModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Fetching the repository manager here, not in the constructor, delays resolving it until a
    // Model is actually requested.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MainModule_ProvideModelFactory create(MainModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static MainContract.Model proxyProvideModel(MainModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
