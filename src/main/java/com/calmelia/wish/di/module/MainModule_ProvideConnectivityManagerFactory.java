/*
 * Supplies a ConnectivityManager through MainModule.provideConnectivityManager, and holds no
 * providers because the module method has no parameters.
 */
package com.calmelia.wish.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final MainModule module;

  public MainModule_ProvideConnectivityManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module);
  }

  public static ConnectivityManager provideInstance(MainModule module) {
    return proxyProvideConnectivityManager(module);
  }

  /**
   * create() builds the same object as the constructor, bound to the given module instance.
   */
  public static MainModule_ProvideConnectivityManagerFactory create(MainModule module) {
    return new MainModule_ProvideConnectivityManagerFactory(module);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(MainModule instance) {
    // Any null from the module becomes a NullPointerException, so injected ConnectivityManager
    // references are non-null.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
