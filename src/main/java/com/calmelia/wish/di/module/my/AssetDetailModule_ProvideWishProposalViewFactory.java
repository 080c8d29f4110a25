/*
 * Yields the AssetDetailContract.WishProposalView held by an AssetDetailModule; get() runs through
 * provideInstance to proxyProvideWishProposalView, which calls provideWishProposalView and refuses
 * null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.AssetDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailModule_ProvideWishProposalViewFactory implements Factory<AssetDetailContract.WishProposalView> {
  /**
   * Read on each call; nothing is cached here.
   */
  private final AssetDetailModule module;

  public AssetDetailModule_ProvideWishProposalViewFactory(AssetDetailModule module) {
    this.module = module;
  }

  @Override
  public AssetDetailContract.WishProposalView get() {
    return provideInstance(module);
  }

  public static AssetDetailContract.WishProposalView provideInstance(AssetDetailModule module) {
    return proxyProvideWishProposalView(module);
  }

  public static AssetDetailModule_ProvideWishProposalViewFactory create(AssetDetailModule module) {
    return new AssetDetailModule_ProvideWishProposalViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with the View constructor, since
   * wishProposalView is then null; only modules built with a WishProposalView pass the check.
   */
  public static AssetDetailContract.WishProposalView proxyProvideWishProposalView(AssetDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideWishProposalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
