/*
 * Builds RiskPresenter objects: each get call takes a model and a view from their providers to run
 * the constructor, then sets the error handler, app manager and application fields through
 * RiskPresenter_MembersInjector. The five providers are fixed when the factory is made and are
 * read again on every call. Whether two presenters share a dependency therefore depends only on
 * what those providers return.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.RiskContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RiskPresenter_Factory implements Factory<RiskPresenter> {
  private final Provider<RiskContract.Model> modelProvider;

  private final Provider<RiskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RiskPresenter_Factory(
      Provider<RiskContract.Model> modelProvider,
      Provider<RiskContract.View> rootViewProvider,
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
  public RiskPresenter get() {
    // Nothing is cached. Every call goes through the static path and returns a new presenter, so a
    // component can use either this object or the providers directly.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RiskPresenter provideInstance(
      Provider<RiskContract.Model> modelProvider,
      Provider<RiskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the three field setters. Code inside the RiskPresenter
    // constructor therefore cannot rely on mErrorHandler, mAppManager or mApplication, because
    // they are assigned only after it returns.
    RiskPresenter instance = new RiskPresenter(modelProvider.get(), rootViewProvider.get());
    RiskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RiskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RiskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers in a factory and does not call any of them, so no dependency is
   * created until get is called.
   */
  public static RiskPresenter_Factory create(
      Provider<RiskContract.Model> modelProvider,
      Provider<RiskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RiskPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only and skips the three field setters. A caller using this path must
   * inject those fields itself, for example with RiskPresenter_MembersInjector.
   */
  public static RiskPresenter newRiskPresenter(
      RiskContract.Model model, RiskContract.View rootView) {
    return new RiskPresenter(model, rootView);
  }
}
