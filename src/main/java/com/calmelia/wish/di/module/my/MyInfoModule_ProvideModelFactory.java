/*
 * Builds MyInfoContract.Model through MyInfoModule.provideModel. get() hands the module and
 * repository-manager provider to provideInstance, which resolves the manager and calls
 * proxyProvideModel; that proxy rejects a null model. create is the static way to get this
 * factory.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoModule_ProvideModelFactory implements Factory<MyInfoContract.Model> {
  private final MyInfoModule module;

  /**
   * Resolved once per get(), not when the factory is constructed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyInfoModule_ProvideModelFactory(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyInfoContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MyInfoContract.Model provideInstance(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MyInfoModule_ProvideModelFactory create(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static MyInfoContract.Model proxyProvideModel(MyInfoModule instance,
      IRepositoryManager repositoryManager) {
    // Throws NullPointerException carrying this message if provideModel returns null, so the
    // injected class never receives null.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
