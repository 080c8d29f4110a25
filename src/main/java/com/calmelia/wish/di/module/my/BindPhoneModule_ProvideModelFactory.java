/*
 * Produces BindPhoneContract.Model: get() passes the module and repository-manager provider to
 * provideInstance, which resolves the manager and hands it to proxyProvideModel. That proxy calls
 * BindPhoneModule.provideModel and turns a null result into an exception. create builds the same
 * kind of factory as the constructor.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.BindPhoneContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideModelFactory implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  /**
   * Queried on each get(), so the manager is fetched only when a model is asked for.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindPhoneModule_ProvideModelFactory(BindPhoneModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static BindPhoneContract.Model provideInstance(BindPhoneModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static BindPhoneModule_ProvideModelFactory create(BindPhoneModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindPhoneModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static BindPhoneContract.Model proxyProvideModel(BindPhoneModule instance,
      IRepositoryManager repositoryManager) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
