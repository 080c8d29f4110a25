/*
 * Supplies a LocationManager by calling MainModule.provideLocationManager on every get(), with no
 * other dependencies.
 */
package com.calmelia.wish.di.module;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final MainModule module;

  public MainModule_ProvideLocationManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module);
  }

  /**
   * Static, so the same path works without a factory instance, given only the module.
   */
  public static LocationManager provideInstance(MainModule module) {
    return proxyProvideLocationManager(module);
  }

  public static MainModule_ProvideLocationManagerFactory create(MainModule module) {
    return new MainModule_ProvideLocationManagerFactory(module);
  }

  public static LocationManager proxyProvideLocationManager(MainModule instance) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
