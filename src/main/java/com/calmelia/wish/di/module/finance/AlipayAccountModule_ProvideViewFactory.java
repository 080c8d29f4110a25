/*
 * Dagger factory for the Alipay account view. get() goes through provideInstance and
 * proxyProvideView to the module's provideView, so it returns the view given to the module's
 * constructor.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.AlipayAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlipayAccountModule_ProvideViewFactory implements Factory<AlipayAccountContract.View> {
  private final AlipayAccountModule module;

  public AlipayAccountModule_ProvideViewFactory(AlipayAccountModule module) {
    this.module = module;
  }

  @Override
  public AlipayAccountContract.View get() {
    return provideInstance(module);
  }

  public static AlipayAccountContract.View provideInstance(AlipayAccountModule module) {
    return proxyProvideView(module);
  }

  public static AlipayAccountModule_ProvideViewFactory create(AlipayAccountModule module) {
    return new AlipayAccountModule_ProvideViewFactory(module);
  }

  public static AlipayAccountContract.View proxyProvideView(AlipayAccountModule instance) {
    // If the module was built with a null view, this throws with the message below, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
