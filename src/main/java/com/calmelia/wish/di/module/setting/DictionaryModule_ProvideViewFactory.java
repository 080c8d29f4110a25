/*
 * Dagger factory that returns the DictionaryContract.View held by the DictionaryModule given at
 * construction. get goes through provideInstance to proxyProvideView, and create builds the
 * factory from a module.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.DictionaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DictionaryModule_ProvideViewFactory implements Factory<DictionaryContract.View> {
  private final DictionaryModule module;

  public DictionaryModule_ProvideViewFactory(DictionaryModule module) {
    this.module = module;
  }

  @Override
  public DictionaryContract.View get() {
    return provideInstance(module);
  }

  public static DictionaryContract.View provideInstance(DictionaryModule module) {
    return proxyProvideView(module);
  }

  public static DictionaryModule_ProvideViewFactory create(DictionaryModule module) {
    return new DictionaryModule_ProvideViewFactory(module);
  }

  public static DictionaryContract.View proxyProvideView(DictionaryModule instance) {
    // If the module was built with a null view, this throws NullPointerException when the view is
    // requested instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
