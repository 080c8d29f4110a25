/*
 * Supplies the MainContract.View returned by MainModule.provideView, which takes no inputs, on
 * each get().
 */
package com.calmelia.wish.di.module;

import com.calmelia.wish.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideInstance(module);
  }

  public static MainContract.View provideInstance(MainModule module) {
    return proxyProvideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static MainContract.View proxyProvideView(MainModule instance) {
    // A null View from the module is rejected with a NullPointerException, so anything injected
    // with the View never receives null from this path.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
