/*
 * Supplies a MagneticDeclinationCalculator from
 * MainModule.provideDefaultMagneticDeclinationCalculator. It yields the same interface type as the
 * factory for provideRealMagneticDeclinationCalculator, so which calculator an AstronomerModel
 * receives depends on the provider passed to that model's factory.
 */
package com.calmelia.wish.di.module;

import com.calmelia.wish.sky.control.MagneticDeclinationCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDefaultMagneticDeclinationCalculatorFactory implements Factory<MagneticDeclinationCalculator> {
  private final MainModule module;

  public MainModule_ProvideDefaultMagneticDeclinationCalculatorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MagneticDeclinationCalculator get() {
    return provideInstance(module);
  }

  /**
   * No dependencies are fetched; each call invokes the module method anew.
   */
  public static MagneticDeclinationCalculator provideInstance(MainModule module) {
    return proxyProvideDefaultMagneticDeclinationCalculator(module);
  }

  public static MainModule_ProvideDefaultMagneticDeclinationCalculatorFactory create(
      MainModule module) {
    return new MainModule_ProvideDefaultMagneticDeclinationCalculatorFactory(module);
  }

  public static MagneticDeclinationCalculator proxyProvideDefaultMagneticDeclinationCalculator(
      MainModule instance) {
    // A null calculator triggers a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideDefaultMagneticDeclinationCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
