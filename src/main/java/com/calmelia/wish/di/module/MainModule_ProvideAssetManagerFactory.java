/*
 * Supplies an AssetManager for injection by calling MainModule.provideAssetManager, which takes no
 * dependencies, on every get().
 */
package com.calmelia.wish.di.module;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final MainModule module;

  public MainModule_ProvideAssetManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideInstance(module);
  }

  public static AssetManager provideInstance(MainModule module) {
    return proxyProvideAssetManager(module);
  }

  public static MainModule_ProvideAssetManagerFactory create(MainModule module) {
    return new MainModule_ProvideAssetManagerFactory(module);
  }

  public static AssetManager proxyProvideAssetManager(MainModule instance) {
    // A null from the module method becomes a NullPointerException with this message, so consumers
    // never receive a null AssetManager.
    return Preconditions.checkNotNull(instance.provideAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
