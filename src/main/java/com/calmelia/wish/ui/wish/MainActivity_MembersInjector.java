/*
 * Dagger members injector for MainActivity that supplies five dependencies: the presenter, a
 * controller group, an astronomer model, a layer manager and shared preferences. The constructor
 * and create only store the five providers, and nothing is resolved until injectMembers runs. At
 * that point it calls get() once on each provider and writes the results into the activity. The
 * presenter goes through the base-activity injector and the other four go through the static
 * inject methods here. Those static methods assign the activity's fields directly, so any one of
 * them can also be called alone to set a single dependency.
 */
package com.calmelia.wish.ui.wish;

import android.content.SharedPreferences;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.MainPresenter;
import com.calmelia.wish.sky.control.AstronomerModel;
import com.calmelia.wish.sky.control.ControllerGroup;
import com.calmelia.wish.sky.layers.LayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<ControllerGroup> controllerProvider;

  private final Provider<AstronomerModel> modelProvider;

  private final Provider<LayerManager> layerManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<ControllerGroup> controllerProvider,
      Provider<AstronomerModel> modelProvider,
      Provider<LayerManager> layerManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.controllerProvider = controllerProvider;
    this.modelProvider = modelProvider;
    this.layerManagerProvider = layerManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<ControllerGroup> controllerProvider,
      Provider<AstronomerModel> modelProvider,
      Provider<LayerManager> layerManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider,
        controllerProvider,
        modelProvider,
        layerManagerProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set first, then the four MainActivity fields in declaration order. Each
    // get() may produce a new object unless its provider is scoped, and an exception from any
    // provider stops injection with the later fields still unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectController(instance, controllerProvider.get());
    injectModel(instance, modelProvider.get());
    injectLayerManager(instance, layerManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes straight to the activity field and does no null check, so a null controller is stored
   * as given.
   */
  public static void injectController(MainActivity instance, ControllerGroup controller) {
    instance.controller = controller;
  }

  public static void injectModel(MainActivity instance, AstronomerModel model) {
    instance.model = model;
  }

  public static void injectLayerManager(MainActivity instance, LayerManager layerManager) {
    instance.layerManager = layerManager;
  }

  public static void injectSharedPreferences(
      MainActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
