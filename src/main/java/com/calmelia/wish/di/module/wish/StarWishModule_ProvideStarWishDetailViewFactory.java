/*
 * Hands Dagger the StarWishDetailView stored in a StarWishModule by routing get through
 * provideInstance to proxyProvideStarWishDetailView, which calls the module's provider method;
 * create builds the factory around one module.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarWishModule_ProvideStarWishDetailViewFactory implements Factory<StarWishContract.StarWishDetailView> {
  private final StarWishModule module;

  public StarWishModule_ProvideStarWishDetailViewFactory(StarWishModule module) {
    this.module = module;
  }

  @Override
  public StarWishContract.StarWishDetailView get() {
    return provideInstance(module);
  }

  public static StarWishContract.StarWishDetailView provideInstance(StarWishModule module) {
    return proxyProvideStarWishDetailView(module);
  }

  public static StarWishModule_ProvideStarWishDetailViewFactory create(StarWishModule module) {
    return new StarWishModule_ProvideStarWishDetailViewFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module came from the lovers constructor, since the
   * star wish view field is then null.
   */
  public static StarWishContract.StarWishDetailView proxyProvideStarWishDetailView(StarWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStarWishDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
