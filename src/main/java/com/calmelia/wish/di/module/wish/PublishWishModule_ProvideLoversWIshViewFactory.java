/*
 * Gives Dagger the PublishWishContract.LoversWishView held by a PublishWishModule by routing get()
 * through provideInstance and proxyProvideLoversWIshView to provideLoversWIshView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishWishModule_ProvideLoversWIshViewFactory
    implements Factory<PublishWishContract.LoversWishView> {
  /**
   * The same module serves every get(), so repeated calls return one stored view.
   */
  private final PublishWishModule module;

  public PublishWishModule_ProvideLoversWIshViewFactory(PublishWishModule module) {
    this.module = module;
  }

  @Override
  public PublishWishContract.LoversWishView get() {
    return provideInstance(module);
  }

  public static PublishWishContract.LoversWishView provideInstance(PublishWishModule module) {
    return proxyProvideLoversWIshView(module);
  }

  public static PublishWishModule_ProvideLoversWIshViewFactory create(PublishWishModule module) {
    return new PublishWishModule_ProvideLoversWIshViewFactory(module);
  }

  /**
   * Succeeds only when the module came from the LoversWishView constructor; otherwise
   * provideLoversWIshView returns null and the check throws NullPointerException.
   */
  public static PublishWishContract.LoversWishView proxyProvideLoversWIshView(
      PublishWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoversWIshView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
