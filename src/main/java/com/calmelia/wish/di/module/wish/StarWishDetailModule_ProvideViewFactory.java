/*
 * Hands a StarWishContract.WishDetailView to Dagger by asking the held module for it on each get
 * call; create wraps one module, and get and provideInstance both lead into proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarWishDetailModule_ProvideViewFactory implements Factory<StarWishContract.WishDetailView> {
  private final StarWishDetailModule module;

  public StarWishDetailModule_ProvideViewFactory(StarWishDetailModule module) {
    this.module = module;
  }

  @Override
  public StarWishContract.WishDetailView get() {
    return provideInstance(module);
  }

  public static StarWishContract.WishDetailView provideInstance(StarWishDetailModule module) {
    return proxyProvideView(module);
  }

  public static StarWishDetailModule_ProvideViewFactory create(StarWishDetailModule module) {
    return new StarWishDetailModule_ProvideViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when provideView
   * returns null, so a missing view fails at injection rather than later.
   */
  public static StarWishContract.WishDetailView proxyProvideView(StarWishDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
