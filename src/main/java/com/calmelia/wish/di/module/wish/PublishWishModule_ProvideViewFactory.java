/*
 * Gives Dagger the PublishWishContract.View held by a PublishWishModule, routing get() through
 * provideInstance and proxyProvideView to provideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishWishModule_ProvideViewFactory implements Factory<PublishWishContract.View> {
  /**
   * One module is shared by every get().
   */
  private final PublishWishModule module;

  public PublishWishModule_ProvideViewFactory(PublishWishModule module) {
    this.module = module;
  }

  @Override
  public PublishWishContract.View get() {
    return provideInstance(module);
  }

  public static PublishWishContract.View provideInstance(PublishWishModule module) {
    return proxyProvideView(module);
  }

  public static PublishWishModule_ProvideViewFactory create(PublishWishModule module) {
    return new PublishWishModule_ProvideViewFactory(module);
  }

  /**
   * Needs a module made with the View constructor; the other two constructors leave the view null,
   * and the check then throws NullPointerException.
   */
  public static PublishWishContract.View proxyProvideView(PublishWishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
