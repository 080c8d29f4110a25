/*
 * Passes the PromotionContract.View stored in a PromotionModule to Dagger, going from get()
 * through provideInstance and proxyProvideView to provideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PromotionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionModule_ProvideViewFactory implements Factory<PromotionContract.View> {
  /**
   * The same module is used on every call, so every get() yields the same stored view.
   */
  private final PromotionModule module;

  public PromotionModule_ProvideViewFactory(PromotionModule module) {
    this.module = module;
  }

  @Override
  public PromotionContract.View get() {
    return provideInstance(module);
  }

  public static PromotionContract.View provideInstance(PromotionModule module) {
    return proxyProvideView(module);
  }

  public static PromotionModule_ProvideViewFactory create(PromotionModule module) {
    return new PromotionModule_ProvideViewFactory(module);
  }

  /**
   * A module holding a null view makes this throw NullPointerException with the message below
   * rather than return null.
   */
  public static PromotionContract.View proxyProvideView(PromotionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
