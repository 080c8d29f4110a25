/*
 * Dagger factory for the withdrawal success view. Each get() goes through provideInstance and
 * proxyProvideSuccessView to the module's provideSuccessView.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideSuccessViewFactory implements Factory<WithdrawalContract.SuccessView> {
  private final WithdrawalModule module;

  public WithdrawalModule_ProvideSuccessViewFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalContract.SuccessView get() {
    return provideInstance(module);
  }

  public static WithdrawalContract.SuccessView provideInstance(WithdrawalModule module) {
    return proxyProvideSuccessView(module);
  }

  public static WithdrawalModule_ProvideSuccessViewFactory create(WithdrawalModule module) {
    return new WithdrawalModule_ProvideSuccessViewFactory(module);
  }

  public static WithdrawalContract.SuccessView proxyProvideSuccessView(WithdrawalModule instance) {
    // successView is null unless the module came from the SuccessView constructor, and in that
    // case this throws with the message below.
    return Preconditions.checkNotNull(
        instance.provideSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
