/*
 * Returns the HomeContract.View held by a HomeModule, with get() going through provideInstance to
 * proxyProvideView, which refuses a null view.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  /**
   * Asked for its view on every get(); nothing is cached in the factory.
   */
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(HomeModule module) {
    return proxyProvideView(module);
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message if provideView yields null.
   */
  public static HomeContract.View proxyProvideView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
