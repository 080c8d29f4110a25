/*
 * Supplies a SensorManager by calling MainModule.provideSensorManager each time get() is invoked;
 * the factory holds only the module.
 */
package com.calmelia.wish.di.module;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final MainModule module;

  public MainModule_ProvideSensorManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SensorManager get() {
    return provideInstance(module);
  }

  public static SensorManager provideInstance(MainModule module) {
    return proxyProvideSensorManager(module);
  }

  /**
   * Equivalent to the constructor; binds the factory to one module instance.
   */
  public static MainModule_ProvideSensorManagerFactory create(MainModule module) {
    return new MainModule_ProvideSensorManagerFactory(module);
  }

  public static SensorManager proxyProvideSensorManager(MainModule instance) {
    // A null SensorManager from the module surfaces as a NullPointerException here rather than
    // reaching the injected consumer.
    return Preconditions.checkNotNull(instance.provideSensorManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
