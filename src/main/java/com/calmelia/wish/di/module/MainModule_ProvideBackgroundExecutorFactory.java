/*
 * Supplies the ExecutorService returned by MainModule.provideBackgroundExecutor. get() calls the
 * module method each time, so whether callers share one executor depends on the module or on a
 * scoping wrapper around this factory.
 */
package com.calmelia.wish.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class MainModule_ProvideBackgroundExecutorFactory implements Factory<ExecutorService> {
  private final MainModule module;

  public MainModule_ProvideBackgroundExecutorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideInstance(module);
  }

  public static ExecutorService provideInstance(MainModule module) {
    return proxyProvideBackgroundExecutor(module);
  }

  public static MainModule_ProvideBackgroundExecutorFactory create(MainModule module) {
    return new MainModule_ProvideBackgroundExecutorFactory(module);
  }

  public static ExecutorService proxyProvideBackgroundExecutor(MainModule instance) {
    // Rejects a null executor with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNull(instance.provideBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
