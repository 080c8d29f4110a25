/*
 * Hands Dagger the WishAchievedContract.View held by a WishAchievedModule, passing from get
 * through provideInstance to proxyProvideView, which reads the module's provideView; create builds
 * the factory around one module.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishAchievedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishAchievedModule_ProvideViewFactory implements Factory<WishAchievedContract.View> {
  private final WishAchievedModule module;

  public WishAchievedModule_ProvideViewFactory(WishAchievedModule module) {
    this.module = module;
  }

  @Override
  public WishAchievedContract.View get() {
    return provideInstance(module);
  }

  public static WishAchievedContract.View provideInstance(WishAchievedModule module) {
    return proxyProvideView(module);
  }

  public static WishAchievedModule_ProvideViewFactory create(WishAchievedModule module) {
    return new WishAchievedModule_ProvideViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message when the module was constructed with a
   * null view.
   */
  public static WishAchievedContract.View proxyProvideView(WishAchievedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
