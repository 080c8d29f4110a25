/*
 * Yields the AssetDetailContract.View held by an AssetDetailModule, via get(), provideInstance and
 * proxyProvideView, which rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.AssetDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailModule_ProvideViewFactory implements Factory<AssetDetailContract.View> {
  /**
   * Shared by every get(); the view is read from it each time.
   */
  private final AssetDetailModule module;

  public AssetDetailModule_ProvideViewFactory(AssetDetailModule module) {
    this.module = module;
  }

  @Override
  public AssetDetailContract.View get() {
    return provideInstance(module);
  }

  public static AssetDetailContract.View provideInstance(AssetDetailModule module) {
    return proxyProvideView(module);
  }

  public static AssetDetailModule_ProvideViewFactory create(AssetDetailModule module) {
    return new AssetDetailModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with the WishProposalView constructor,
   * because the view field is then null.
   */
  public static AssetDetailContract.View proxyProvideView(AssetDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
