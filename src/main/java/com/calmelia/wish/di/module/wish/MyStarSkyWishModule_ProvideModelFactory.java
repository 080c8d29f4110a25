/*
 * Supplies MyStarSkyWishContract.Model objects for Dagger. get() hands the stored module and
 * repository provider to provideInstance, which resolves an IRepositoryManager and passes it
 * through proxyProvideModel to MyStarSkyWishModule.provideModel. The result is checked for null
 * before it is returned. create and the constructor only store their arguments, so no model is
 * built until get() is called.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStarSkyWishModule_ProvideModelFactory implements Factory<MyStarSkyWishContract.Model> {
  private final MyStarSkyWishModule module;

  /**
   * Asked on every get(), so each model receives whatever manager the provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyStarSkyWishModule_ProvideModelFactory(
      MyStarSkyWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyStarSkyWishContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MyStarSkyWishContract.Model provideInstance(
      MyStarSkyWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MyStarSkyWishModule_ProvideModelFactory create(
      MyStarSkyWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyStarSkyWishModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideModel returns null, so callers
   * never receive a null Model.
   */
  public static MyStarSkyWishContract.Model proxyProvideModel(
      MyStarSkyWishModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
