/*
 * Supplies the MyStarSkyWishContract.View stored in a MyStarSkyWishModule: get() goes through
 * provideInstance and proxyProvideView to the module's provideView, and each call reads the
 * module's field again.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStarSkyWishModule_ProvideViewFactory implements Factory<MyStarSkyWishContract.View> {
  private final MyStarSkyWishModule module;

  public MyStarSkyWishModule_ProvideViewFactory(MyStarSkyWishModule module) {
    this.module = module;
  }

  @Override
  public MyStarSkyWishContract.View get() {
    return provideInstance(module);
  }

  public static MyStarSkyWishContract.View provideInstance(MyStarSkyWishModule module) {
    return proxyProvideView(module);
  }

  public static MyStarSkyWishModule_ProvideViewFactory create(MyStarSkyWishModule module) {
    return new MyStarSkyWishModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null View makes this throw NullPointerException instead of injecting
   * null.
   */
  public static MyStarSkyWishContract.View proxyProvideView(MyStarSkyWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
