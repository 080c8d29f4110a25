/*
 * Wraps MyWishAchievedModule.provideView as a Factory so a component can request the view through
 * a provider. get() goes through provideInstance to proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyWishAchievedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; no caching of its own.
 */
public final class MyWishAchievedModule_ProvideViewFactory implements Factory<MyWishAchievedContract.View> {
  private final MyWishAchievedModule module;

  public MyWishAchievedModule_ProvideViewFactory(MyWishAchievedModule module) {
    this.module = module;
  }

  @Override
  public MyWishAchievedContract.View get() {
    return provideInstance(module);
  }

  public static MyWishAchievedContract.View provideInstance(MyWishAchievedModule module) {
    return proxyProvideView(module);
  }

  public static MyWishAchievedModule_ProvideViewFactory create(MyWishAchievedModule module) {
    return new MyWishAchievedModule_ProvideViewFactory(module);
  }

  public static MyWishAchievedContract.View proxyProvideView(MyWishAchievedModule instance) {
    // If the module was built with a null view, this throws NullPointerException at the first
    // request, not when the module is built.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
