/*
 * Dagger factory for the main withdrawal view. Each get() returns the module's provideView result
 * after a null check.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideViewFactory implements Factory<WithdrawalContract.View> {
  private final WithdrawalModule module;

  public WithdrawalModule_ProvideViewFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalContract.View get() {
    return provideInstance(module);
  }

  public static WithdrawalContract.View provideInstance(WithdrawalModule module) {
    return proxyProvideView(module);
  }

  public static WithdrawalModule_ProvideViewFactory create(WithdrawalModule module) {
    return new WithdrawalModule_ProvideViewFactory(module);
  }

  public static WithdrawalContract.View proxyProvideView(WithdrawalModule instance) {
    // If the module was built with the SuccessView or AwardView constructor, view is still null,
    // and this throws.
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
