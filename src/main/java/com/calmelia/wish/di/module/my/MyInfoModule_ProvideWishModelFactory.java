/*
 * Supplies MyInfoContract.WishModel, a second model MyInfoModule provides beside Model. get()
 * passes the module and repository-manager provider to provideInstance, which resolves the manager
 * and hands it to proxyProvideWishModel; that calls provideWishModel and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoModule_ProvideWishModelFactory implements Factory<MyInfoContract.WishModel> {
  private final MyInfoModule module;

  /**
   * Looked up on each get(), so the manager is resolved only when a wish model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyInfoModule_ProvideWishModelFactory(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyInfoContract.WishModel get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MyInfoContract.WishModel provideInstance(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideWishModel(module, repositoryManagerProvider.get());
  }

  public static MyInfoModule_ProvideWishModelFactory create(MyInfoModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModule_ProvideWishModelFactory(module, repositoryManagerProvider);
  }

  public static MyInfoContract.WishModel proxyProvideWishModel(MyInfoModule instance,
      IRepositoryManager repositoryManager) {
    // A null wish model raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideWishModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
