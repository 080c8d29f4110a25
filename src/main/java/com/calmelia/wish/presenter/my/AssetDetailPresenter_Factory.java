/*
 * Implements Dagger's Factory for AssetDetailPresenter. The model and view go through the
 * constructor; the error handler, AppManager and Application are then set one by one through
 * AssetDetailPresenter_MembersInjector's static setters. get() delegates to provideInstance, which
 * reads every provider again and returns a new presenter each time. create wraps the five
 * providers in a factory, and newAssetDetailPresenter builds a presenter without any field
 * injection.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDetailPresenter_Factory implements Factory<AssetDetailPresenter> {
  private final Provider<AssetDetailContract.Model> modelProvider;

  private final Provider<AssetDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AssetDetailPresenter_Factory(Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssetDetailPresenter get() {
    // Nothing is cached here, so each get() call yields a separate presenter with its own injected
    // fields.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AssetDetailPresenter provideInstance(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The presenter must be constructed first because the field setters need an instance. The
    // three assignments after it complete the presenter before it is returned.
    AssetDetailPresenter instance = new AssetDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AssetDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AssetDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssetDetailPresenter_Factory create(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AssetDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // The result has mErrorHandler, mAppManager and mApplication still null. Its request methods
  // build their subscribers from mErrorHandler, so the caller must inject that field before using
  // them.
  public static AssetDetailPresenter newAssetDetailPresenter(AssetDetailContract.Model model,
      AssetDetailContract.View rootView) {
    return new AssetDetailPresenter(model, rootView);
  }
}
