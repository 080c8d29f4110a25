/*
 * Supplies a MagneticDeclinationCalculator from
 * MainModule.provideRealMagneticDeclinationCalculator, an alternative to the default calculator
 * factory for the same interface type. It has no dependencies; each get() calls the module method
 * once and checks the result for null.
 */
package com.calmelia.wish.di.module;

import com.calmelia.wish.sky.control.MagneticDeclinationCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideRealMagneticDeclinationCalculatorFactory implements Factory<MagneticDeclinationCalculator> {
  private final MainModule module;

  public MainModule_ProvideRealMagneticDeclinationCalculatorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MagneticDeclinationCalculator get() {
    return provideInstance(module);
  }

  public static MagneticDeclinationCalculator provideInstance(MainModule module) {
    return proxyProvideRealMagneticDeclinationCalculator(module);
  }

  public static MainModule_ProvideRealMagneticDeclinationCalculatorFactory create(
      MainModule module) {
    return new MainModule_ProvideRealMagneticDeclinationCalculatorFactory(module);
  }

  public static MagneticDeclinationCalculator proxyProvideRealMagneticDeclinationCalculator(
      MainModule instance) {
    // Throws NullPointerException with the fixed message if the module returns null, so a missing
    // calculator fails at injection time rather than when first used.
    return Preconditions.checkNotNull(instance.provideRealMagneticDeclinationCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
