/*
 * Dagger factory for the withdrawal award view. get() reaches the module's provideAwardView
 * through provideInstance and proxyProvideAwardView.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideAwardViewFactory implements Factory<WithdrawalContract.AwardView> {
  private final WithdrawalModule module;

  public WithdrawalModule_ProvideAwardViewFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalContract.AwardView get() {
    return provideInstance(module);
  }

  public static WithdrawalContract.AwardView provideInstance(WithdrawalModule module) {
    return proxyProvideAwardView(module);
  }

  public static WithdrawalModule_ProvideAwardViewFactory create(WithdrawalModule module) {
    return new WithdrawalModule_ProvideAwardViewFactory(module);
  }

  public static WithdrawalContract.AwardView proxyProvideAwardView(WithdrawalModule instance) {
    // If the module was built with the View or SuccessView constructor, awardView is still null,
    // and this throws with the message below.
    return Preconditions.checkNotNull(
        instance.provideAwardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
