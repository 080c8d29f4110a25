/*
 * Gives Dagger the PublishWishContract.LoversView held by a PublishWishModule, following get(),
 * provideInstance and proxyProvideLoversView to provideLoversView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishWishModule_ProvideLoversViewFactory
    implements Factory<PublishWishContract.LoversView> {
  /**
   * Read again on every get(); the factory stores no view of its own.
   */
  private final PublishWishModule module;

  public PublishWishModule_ProvideLoversViewFactory(PublishWishModule module) {
    this.module = module;
  }

  @Override
  public PublishWishContract.LoversView get() {
    return provideInstance(module);
  }

  public static PublishWishContract.LoversView provideInstance(PublishWishModule module) {
    return proxyProvideLoversView(module);
  }

  public static PublishWishModule_ProvideLoversViewFactory create(PublishWishModule module) {
    return new PublishWishModule_ProvideLoversViewFactory(module);
  }

  /**
   * Works only for a module built with the LoversView constructor; the other constructors leave
   * that field null, and then this throws NullPointerException.
   */
  public static PublishWishContract.LoversView proxyProvideLoversView(PublishWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoversView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
