/*
 * Hands Dagger the WishInsistContract.View held by a WishInsistModule, routing get through
 * provideInstance to proxyProvideView, which calls the module's provideView; create builds the
 * factory around one module.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishInsistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishInsistModule_ProvideViewFactory implements Factory<WishInsistContract.View> {
  private final WishInsistModule module;

  public WishInsistModule_ProvideViewFactory(WishInsistModule module) {
    this.module = module;
  }

  @Override
  public WishInsistContract.View get() {
    return provideInstance(module);
  }

  public static WishInsistContract.View provideInstance(WishInsistModule module) {
    return proxyProvideView(module);
  }

  public static WishInsistModule_ProvideViewFactory create(WishInsistModule module) {
    return new WishInsistModule_ProvideViewFactory(module);
  }

  /**
   * Throws a NullPointerException when the module was built with the LoversView constructor, since
   * view is then null.
   */
  public static WishInsistContract.View proxyProvideView(WishInsistModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
