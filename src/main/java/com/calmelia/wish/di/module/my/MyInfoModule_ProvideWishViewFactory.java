/*
 * Returns the MyInfoContract.WishView held by a MyInfoModule, separate from its View binding;
 * get() goes through provideInstance to proxyProvideWishView.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.MyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoModule_ProvideWishViewFactory implements Factory<MyInfoContract.WishView> {
  /**
   * Asked again on each get(); nothing is cached in the factory.
   */
  private final MyInfoModule module;

  public MyInfoModule_ProvideWishViewFactory(MyInfoModule module) {
    this.module = module;
  }

  @Override
  public MyInfoContract.WishView get() {
    return provideInstance(module);
  }

  public static MyInfoContract.WishView provideInstance(MyInfoModule module) {
    return proxyProvideWishView(module);
  }

  public static MyInfoModule_ProvideWishViewFactory create(MyInfoModule module) {
    return new MyInfoModule_ProvideWishViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when provideWishView returns null, stopping
   * injection there.
   */
  public static MyInfoContract.WishView proxyProvideWishView(MyInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideWishView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
