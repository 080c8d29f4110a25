/*
 * Dagger factory that yields DictionaryContract.Model by asking the held DictionaryModule for a
 * model built from the repository manager the stored provider supplies. get delegates to
 * provideInstance, which resolves the provider and passes the manager to proxyProvideModel, which
 * calls the module and checks the result. create is the static way to build the factory from a
 * module and a provider.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.DictionaryContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictionaryModule_ProvideModelFactory implements Factory<DictionaryContract.Model> {
  private final DictionaryModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DictionaryModule_ProvideModelFactory(
      DictionaryModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DictionaryContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static DictionaryContract.Model provideInstance(
      DictionaryModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is resolved again on every call, and provideModel constructs a new
    // DictionaryModel each time, so this factory keeps no instance of its own.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static DictionaryModule_ProvideModelFactory create(
      DictionaryModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DictionaryModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static DictionaryContract.Model proxyProvideModel(
      DictionaryModule instance, IRepositoryManager repositoryManager) {
    // A null model throws NullPointerException with this message, because provideModel is not
    // marked nullable.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
