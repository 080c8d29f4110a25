/*
 * Hands Dagger the WishListContract.View held by a WishListModule. The get method goes through
 * provideInstance to proxyProvideView, which reads the module's provideView, and create builds the
 * factory around one module.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishListModule_ProvideViewFactory implements Factory<WishListContract.View> {
  private final WishListModule module;

  public WishListModule_ProvideViewFactory(WishListModule module) {
    this.module = module;
  }

  @Override
  public WishListContract.View get() {
    return provideInstance(module);
  }

  public static WishListContract.View provideInstance(WishListModule module) {
    return proxyProvideView(module);
  }

  public static WishListModule_ProvideViewFactory create(WishListModule module) {
    return new WishListModule_ProvideViewFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when the module was built with a null view.
   */
  public static WishListContract.View proxyProvideView(WishListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
