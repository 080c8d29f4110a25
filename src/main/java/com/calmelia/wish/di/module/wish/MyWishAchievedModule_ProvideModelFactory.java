/*
 * Turns MyWishAchievedModule.provideModel into a Factory. get() takes a repository manager from
 * the given provider and passes it to the module, failing if the module returns null. The static
 * create, provideInstance and proxyProvideModel let a component hold it as a provider or call the
 * steps directly.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the achieved-wish model from the module and a repository manager.
 */
public final class MyWishAchievedModule_ProvideModelFactory implements Factory<WishAchievedContract.Model> {
  private final MyWishAchievedModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyWishAchievedModule_ProvideModelFactory(MyWishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No caching here: each get() asks the provider again and the module builds a new model. Single
   * instances come only from a wrapper such as DoubleCheck.
   */
  @Override
  public WishAchievedContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WishAchievedContract.Model provideInstance(MyWishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MyWishAchievedModule_ProvideModelFactory create(MyWishAchievedModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyWishAchievedModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static WishAchievedContract.Model proxyProvideModel(MyWishAchievedModule instance,
      IRepositoryManager repositoryManager) {
    // A null from provideModel throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
