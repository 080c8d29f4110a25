/*
 * Builds MyWishUnExecutedContract.Model values on demand. get() forwards the module and repository
 * provider to provideInstance, which pulls an IRepositoryManager and lets proxyProvideModel call
 * MyWishUnExecutedModule.provideModel with it. The static methods let the same path run without a
 * factory instance, and create is a plain constructor call. Nothing is built or fetched until
 * get() or provideInstance runs.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWishUnExecutedModule_ProvideModelFactory
    implements Factory<MyWishUnExecutedContract.Model> {
  private final MyWishUnExecutedModule module;

  /**
   * Read once per get() and never cached here, so any reuse of a manager depends on how the
   * provider itself behaves.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyWishUnExecutedModule_ProvideModelFactory(
      MyWishUnExecutedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyWishUnExecutedContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MyWishUnExecutedContract.Model provideInstance(
      MyWishUnExecutedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MyWishUnExecutedModule_ProvideModelFactory create(
      MyWishUnExecutedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyWishUnExecutedModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * A null from provideModel triggers a NullPointerException carrying the message below.
   */
  public static MyWishUnExecutedContract.Model proxyProvideModel(
      MyWishUnExecutedModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
