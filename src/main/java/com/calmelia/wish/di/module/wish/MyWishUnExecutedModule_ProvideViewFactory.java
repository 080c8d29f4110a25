/*
 * Returns the view held by a MyWishUnExecutedModule; get(), provideInstance and proxyProvideView
 * all follow one path that ends in the module's provideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWishUnExecutedModule_ProvideViewFactory
    implements Factory<MyWishUnExecutedContract.View> {
  /**
   * Kept for the factory's lifetime, and every get() asks this same module again.
   */
  private final MyWishUnExecutedModule module;

  public MyWishUnExecutedModule_ProvideViewFactory(MyWishUnExecutedModule module) {
    this.module = module;
  }

  @Override
  public MyWishUnExecutedContract.View get() {
    return provideInstance(module);
  }

  public static MyWishUnExecutedContract.View provideInstance(MyWishUnExecutedModule module) {
    return proxyProvideView(module);
  }

  public static MyWishUnExecutedModule_ProvideViewFactory create(MyWishUnExecutedModule module) {
    return new MyWishUnExecutedModule_ProvideViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException, so an injection target never gets null.
   */
  public static MyWishUnExecutedContract.View proxyProvideView(MyWishUnExecutedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
