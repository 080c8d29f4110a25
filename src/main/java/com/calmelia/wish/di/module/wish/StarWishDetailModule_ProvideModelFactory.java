/*
 * Supplies StarWishContract.StarWishDetailModel values. get() hands the module and repository
 * provider to provideInstance, which fetches an IRepositoryManager and calls
 * StarWishDetailModule.provideModel through proxyProvideModel. Each get() runs that whole path
 * again, and this factory adds no caching of its own. The model is null-checked before it leaves.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarWishDetailModule_ProvideModelFactory
    implements Factory<StarWishContract.StarWishDetailModel> {
  private final StarWishDetailModule module;

  /**
   * Asked for a manager on every get(); nothing is stored between calls.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StarWishDetailModule_ProvideModelFactory(
      StarWishDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StarWishContract.StarWishDetailModel get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static StarWishContract.StarWishDetailModel provideInstance(
      StarWishDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static StarWishDetailModule_ProvideModelFactory create(
      StarWishDetailModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StarWishDetailModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideModel returns null, so injection
   * never receives a null model.
   */
  public static StarWishContract.StarWishDetailModel proxyProvideModel(
      StarWishDetailModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
