/*
 * Hands Dagger the WishInsistContract.LoversView held by a WishInsistModule. The get,
 * provideInstance and proxyProvideLoversView methods form one chain to the module's
 * provideLoversView, and create builds the factory around one module.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishInsistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishInsistModule_ProvideLoversViewFactory implements Factory<WishInsistContract.LoversView> {
  private final WishInsistModule module;

  public WishInsistModule_ProvideLoversViewFactory(WishInsistModule module) {
    this.module = module;
  }

  @Override
  public WishInsistContract.LoversView get() {
    return provideInstance(module);
  }

  public static WishInsistContract.LoversView provideInstance(WishInsistModule module) {
    return proxyProvideLoversView(module);
  }

  public static WishInsistModule_ProvideLoversViewFactory create(WishInsistModule module) {
    return new WishInsistModule_ProvideLoversViewFactory(module);
  }

  /**
   * Throws a NullPointerException when the module was built with the View constructor, because
   * loversView is then still null.
   */
  public static WishInsistContract.LoversView proxyProvideLoversView(WishInsistModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoversView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
