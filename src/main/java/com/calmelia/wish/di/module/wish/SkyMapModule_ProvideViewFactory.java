/*
 * Hands Dagger the StarWishContract.AllStarWishMapView stored in a SkyMapModule by calling
 * provideView through provideInstance and proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkyMapModule_ProvideViewFactory implements Factory<StarWishContract.AllStarWishMapView> {
  /**
   * Every get() reads this same module, so it keeps returning the view the module was built with.
   */
  private final SkyMapModule module;

  public SkyMapModule_ProvideViewFactory(SkyMapModule module) {
    this.module = module;
  }

  @Override
  public StarWishContract.AllStarWishMapView get() {
    return provideInstance(module);
  }

  public static StarWishContract.AllStarWishMapView provideInstance(SkyMapModule module) {
    return proxyProvideView(module);
  }

  public static SkyMapModule_ProvideViewFactory create(SkyMapModule module) {
    return new SkyMapModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module holds a null view.
   */
  public static StarWishContract.AllStarWishMapView proxyProvideView(SkyMapModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
