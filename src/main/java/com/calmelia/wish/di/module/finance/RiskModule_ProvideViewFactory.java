/*
 * Dagger factory for the risk view. Each get() calls the module's provideView and returns the view
 * that module holds, after a null check.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.RiskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskModule_ProvideViewFactory implements Factory<RiskContract.View> {
  private final RiskModule module;

  public RiskModule_ProvideViewFactory(RiskModule module) {
    this.module = module;
  }

  @Override
  public RiskContract.View get() {
    return provideInstance(module);
  }

  public static RiskContract.View provideInstance(RiskModule module) {
    return proxyProvideView(module);
  }

  public static RiskModule_ProvideViewFactory create(RiskModule module) {
    return new RiskModule_ProvideViewFactory(module);
  }

  public static RiskContract.View proxyProvideView(RiskModule instance) {
    // If the module was built with a null view, this throws with the message below instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
