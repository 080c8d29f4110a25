/*
 * Builds a StarWishDetailModel for Dagger from a StarWishModule plus a provider of
 * IRepositoryManager. Each get call resolves the repository manager first, then passes it to the
 * module's provideStarWishDetailModel, which constructs a new StarWishModel. The result is checked
 * for null before it is returned.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarWishModule_ProvideStarWishDetailModelFactory implements Factory<StarWishContract.StarWishDetailModel> {
  private final StarWishModule module;

  /**
   * Held as a Provider rather than an instance, so the manager is resolved at each get and not
   * when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StarWishModule_ProvideStarWishDetailModelFactory(StarWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StarWishContract.StarWishDetailModel get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static StarWishContract.StarWishDetailModel provideInstance(StarWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideStarWishDetailModel(module, repositoryManagerProvider.get());
  }

  public static StarWishModule_ProvideStarWishDetailModelFactory create(StarWishModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StarWishModule_ProvideStarWishDetailModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Takes an already resolved manager, so a caller with one in hand can skip the Provider; a null
   * model ends in a NullPointerException.
   */
  public static StarWishContract.StarWishDetailModel proxyProvideStarWishDetailModel(StarWishModule instance,
      IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideStarWishDetailModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
