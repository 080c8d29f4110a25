/*
 * Dagger factory that hands out the SearchContract.View from the held SearchModule, routing get
 * through provideInstance and proxyProvideView; create wraps a module in a new factory.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideInstance(module);
  }

  public static SearchContract.View provideInstance(SearchModule module) {
    return proxyProvideView(module);
  }

  public static SearchModule_ProvideViewFactory create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  public static SearchContract.View proxyProvideView(SearchModule instance) {
    // Fails with NullPointerException if provideView returns null, so an unset view is reported
    // when it is injected.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
