/*
 * Hands Dagger the LoversStarWishDetailView held by a StarWishModule. The get, provideInstance and
 * proxyProvideLoversStarWishDetailView methods form one chain from the stored module to the
 * module's provider method, and create is the static way to build the factory.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarWishModule_ProvideLoversStarWishDetailViewFactory implements Factory<StarWishContract.LoversStarWishDetailView> {
  private final StarWishModule module;

  public StarWishModule_ProvideLoversStarWishDetailViewFactory(StarWishModule module) {
    this.module = module;
  }

  @Override
  public StarWishContract.LoversStarWishDetailView get() {
    return provideInstance(module);
  }

  public static StarWishContract.LoversStarWishDetailView provideInstance(StarWishModule module) {
    return proxyProvideLoversStarWishDetailView(module);
  }

  public static StarWishModule_ProvideLoversStarWishDetailViewFactory create(StarWishModule module) {
    return new StarWishModule_ProvideLoversStarWishDetailViewFactory(module);
  }

  /**
   * Throws a NullPointerException when the module was built with the StarWishDetailView
   * constructor, because the lovers field is then still null.
   */
  public static StarWishContract.LoversStarWishDetailView proxyProvideLoversStarWishDetailView(StarWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoversStarWishDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
