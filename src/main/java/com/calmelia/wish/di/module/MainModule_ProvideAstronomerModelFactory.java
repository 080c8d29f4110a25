/*
 * Supplies an AstronomerModel for injection, built by MainModule.provideAstronomerModel from a
 * MagneticDeclinationCalculator. The calculator comes from whichever provider was passed to
 * create() or the constructor, so the wiring decides which declination source the model gets. Each
 * get() fetches the calculator and calls the module method again; any caching depends on that
 * provider and on how this factory is wrapped.
 */
package com.calmelia.wish.di.module;

import com.calmelia.wish.sky.control.AstronomerModel;
import com.calmelia.wish.sky.control.MagneticDeclinationCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAstronomerModelFactory implements Factory<AstronomerModel> {
  private final MainModule module;

  private final Provider<MagneticDeclinationCalculator> magneticDeclinationCalculatorProvider;

  public MainModule_ProvideAstronomerModelFactory(MainModule module,
      Provider<MagneticDeclinationCalculator> magneticDeclinationCalculatorProvider) {
    this.module = module;
    this.magneticDeclinationCalculatorProvider = magneticDeclinationCalculatorProvider;
  }

  @Override
  public AstronomerModel get() {
    return provideInstance(module, magneticDeclinationCalculatorProvider);
  }

  public static AstronomerModel provideInstance(MainModule module,
      Provider<MagneticDeclinationCalculator> magneticDeclinationCalculatorProvider) {
    // The calculator is resolved before the module method runs, and a failure in that provider
    // propagates out of get() with no model built.
    return proxyProvideAstronomerModel(module, magneticDeclinationCalculatorProvider.get());
  }

  public static MainModule_ProvideAstronomerModelFactory create(MainModule module,
      Provider<MagneticDeclinationCalculator> magneticDeclinationCalculatorProvider) {
    return new MainModule_ProvideAstronomerModelFactory(module, magneticDeclinationCalculatorProvider);
  }

  public static AstronomerModel proxyProvideAstronomerModel(MainModule instance,
      MagneticDeclinationCalculator calculator) {
    return Preconditions.checkNotNull(instance.provideAstronomerModel(calculator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
