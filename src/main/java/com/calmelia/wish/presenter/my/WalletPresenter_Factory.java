/*
 * Dagger factory that builds WalletPresenter from five providers. The wallet model and wallet view
 * go to the constructor, after which the error handler, AppManager and Application are set through
 * the members injector's static setters. get() returns a new presenter on every call, each time
 * taking fresh values from all five providers. create() only wraps the providers, and
 * newWalletPresenter skips field injection entirely.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * Kept as providers, not values; each get() resolves them again, so sharing of instances depends
   * on how the providers are scoped.
   */
  private final Provider<WalletContract.WalletModel> modelProvider;

  private final Provider<WalletContract.WalletView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletPresenter_Factory(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WalletPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static WalletPresenter provideInstance(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor gets the model and view first; the three fields are filled only afterwards,
    // in the order error handler, AppManager, Application.
    WalletPresenter instance = new WalletPresenter(modelProvider.get(), rootViewProvider.get());
    WalletPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WalletPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WalletPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static WalletPresenter_Factory create(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Leaves mErrorHandler, mAppManager and mApplication null, so queryWalletInfo must not run on
   * this presenter until its fields are injected.
   */
  public static WalletPresenter newWalletPresenter(
      WalletContract.WalletModel model, WalletContract.WalletView rootView) {
    return new WalletPresenter(model, rootView);
  }
}
