/*
 * Supplies the BindPhoneContract.View stored by a BindPhoneModule, routing get() through
 * provideInstance to proxyProvideView, which calls provideView.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneContract.View> {
  /**
   * The factory keeps no copy of the view, so each get() asks the module again.
   */
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return provideInstance(module);
  }

  public static BindPhoneContract.View provideInstance(BindPhoneModule module) {
    return proxyProvideView(module);
  }

  public static BindPhoneModule_ProvideViewFactory create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideViewFactory(module);
  }

  /**
   * A null view raises NullPointerException here instead of reaching the class being injected.
   */
  public static BindPhoneContract.View proxyProvideView(BindPhoneModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
