/*
 * Supplies a LayerManager assembled by MainModule.provideLayerManager from four dependencies: an
 * AssetManager, Resources, an AstronomerModel and SharedPreferences. Each dependency arrives as a
 * Provider held in a final field; get() delegates to provideInstance, which resolves all four and
 * then calls the module method through proxyProvideLayerManager. Because the providers are read on
 * every get(), the LayerManager is built from whatever model and preferences those providers hand
 * out at that moment.
 */
package com.calmelia.wish.di.module;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.calmelia.wish.sky.control.AstronomerModel;
import com.calmelia.wish.sky.layers.LayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLayerManagerFactory implements Factory<LayerManager> {
  private final MainModule module;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AstronomerModel> modelProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MainModule_ProvideLayerManagerFactory(MainModule module,
      Provider<AssetManager> assetManagerProvider, Provider<Resources> resourcesProvider,
      Provider<AstronomerModel> modelProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.modelProvider = modelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LayerManager get() {
    return provideInstance(module, assetManagerProvider, resourcesProvider, modelProvider, preferencesProvider);
  }

  public static LayerManager provideInstance(MainModule module,
      Provider<AssetManager> assetManagerProvider, Provider<Resources> resourcesProvider,
      Provider<AstronomerModel> modelProvider, Provider<SharedPreferences> preferencesProvider) {
    // Java evaluates these arguments left to right, so assets, resources, model and preferences
    // are fetched in that order before the module method runs; if one provider throws, the later
    // ones are not fetched and no LayerManager is built.
    return proxyProvideLayerManager(module, assetManagerProvider.get(), resourcesProvider.get(), modelProvider.get(), preferencesProvider.get());
  }

  public static MainModule_ProvideLayerManagerFactory create(MainModule module,
      Provider<AssetManager> assetManagerProvider, Provider<Resources> resourcesProvider,
      Provider<AstronomerModel> modelProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MainModule_ProvideLayerManagerFactory(module, assetManagerProvider, resourcesProvider, modelProvider, preferencesProvider);
  }

  public static LayerManager proxyProvideLayerManager(MainModule instance,
      AssetManager assets, Resources res, AstronomerModel model, SharedPreferences preferences) {
    // A null LayerManager from the module is reported as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLayerManager(assets, res, model, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
