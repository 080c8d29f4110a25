/*
 * Supplies the MyInfoContract.View kept by a MyInfoModule, with get() running through
 * provideInstance to proxyProvideView, which calls provideView.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.MyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoModule_ProvideViewFactory implements Factory<MyInfoContract.View> {
  /**
   * Consulted on every get(); no view is cached in the factory.
   */
  private final MyInfoModule module;

  public MyInfoModule_ProvideViewFactory(MyInfoModule module) {
    this.module = module;
  }

  @Override
  public MyInfoContract.View get() {
    return provideInstance(module);
  }

  public static MyInfoContract.View provideInstance(MyInfoModule module) {
    return proxyProvideView(module);
  }

  public static MyInfoModule_ProvideViewFactory create(MyInfoModule module) {
    return new MyInfoModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when provideView returns null, stopping
   * injection there.
   */
  public static MyInfoContract.View proxyProvideView(MyInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
