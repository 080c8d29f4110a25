/*
 * Builds WalletWithdrawalRecordPresenter instances for Dagger from five providers. get calls
 * provideInstance, which constructs the presenter from the model and view providers and then
 * injects the error handler, app manager and application through the members injector's static
 * setters. The order matters: the fields can only be set after construction, so the constructor
 * never sees them. create only wraps the providers, and newWalletWithdrawalRecordPresenter builds
 * without field injection.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only, never instances, so each get can produce values taken from them at that
 * moment.
 */
public final class WalletWithdrawalRecordPresenter_Factory implements Factory<WalletWithdrawalRecordPresenter> {
  private final Provider<WalletContract.WalletModel> modelProvider;

  private final Provider<WalletContract.RecordView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletWithdrawalRecordPresenter_Factory(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.RecordView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new presenter; this factory does no caching of its own.
   */
  @Override
  public WalletWithdrawalRecordPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls each provider's get exactly once per presenter, in this order: model, view, error
   * handler, app manager, application.
   */
  public static WalletWithdrawalRecordPresenter provideInstance(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.RecordView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, because the static setters below need an existing
    // instance to write into.
    WalletWithdrawalRecordPresenter instance =
        new WalletWithdrawalRecordPresenter(modelProvider.get(), rootViewProvider.get());
    WalletWithdrawalRecordPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WalletWithdrawalRecordPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    WalletWithdrawalRecordPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static WalletWithdrawalRecordPresenter_Factory create(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.RecordView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletWithdrawalRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mAppManager and mApplication stay null unless the
   * caller sets them; subscribing with a null error handler would then fail.
   */
  public static WalletWithdrawalRecordPresenter newWalletWithdrawalRecordPresenter(
      WalletContract.WalletModel model, WalletContract.RecordView rootView) {
    return new WalletWithdrawalRecordPresenter(model, rootView);
  }
}
