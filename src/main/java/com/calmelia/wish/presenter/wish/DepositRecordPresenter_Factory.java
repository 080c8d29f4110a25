/*
 * Produces DepositRecordPresenter objects for Dagger. get() passes the five stored providers to
 * the static provideInstance. That method constructs the presenter from the model and view, then
 * sets the error handler, app manager and application through
 * DepositRecordPresenter_MembersInjector's static setters. Since field setting follows
 * construction, those fields are null inside the constructor. Each call yields a new presenter,
 * and reuse of one instance depends on how callers scope the factory.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepositRecordPresenter_Factory implements Factory<DepositRecordPresenter> {
  /**
   * Providers rather than values are kept, so every presenter built by get() draws its inputs at
   * the moment it is built.
   */
  private final Provider<DepositRecordContract.Model> modelProvider;

  private final Provider<DepositRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DepositRecordPresenter_Factory(
      Provider<DepositRecordContract.Model> modelProvider,
      Provider<DepositRecordContract.View> rootViewProvider,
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
  public DepositRecordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once, model and view first and then the three field values. The returned
   * presenter has every injected field set before queryDepositRecordList can be called.
   */
  public static DepositRecordPresenter provideInstance(
      Provider<DepositRecordContract.Model> modelProvider,
      Provider<DepositRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    DepositRecordPresenter instance = new DepositRecordPresenter(modelProvider.get(), rootViewProvider.get());
    DepositRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DepositRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DepositRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; nothing is resolved until get() is called.
   */
  public static DepositRecordPresenter_Factory create(
      Provider<DepositRecordContract.Model> modelProvider,
      Provider<DepositRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DepositRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only. mErrorHandler, mAppManager and mApplication stay null until the
   * caller sets them, for example with the members injector.
   */
  public static DepositRecordPresenter newDepositRecordPresenter(
      DepositRecordContract.Model model, DepositRecordContract.View rootView) {
    return new DepositRecordPresenter(model, rootView);
  }
}
