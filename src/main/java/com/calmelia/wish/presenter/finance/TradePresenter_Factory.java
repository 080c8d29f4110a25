/*
 * Creates TradePresenter objects: get pulls a model and a view to call the constructor, then fills
 * the error handler, app manager and application fields using TradePresenter_MembersInjector's
 * static setters. The factory keeps its five providers for its whole life and asks each one again
 * on every get. No presenter is cached, so each call yields a distinct object.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.TradeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private final Provider<TradeContract.Model> modelProvider;

  private final Provider<TradeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TradePresenter_Factory(
      Provider<TradeContract.Model> modelProvider,
      Provider<TradeContract.View> rootViewProvider,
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
  public TradePresenter get() {
    // Delegates to the static method so a component can build a presenter from this factory or
    // from raw providers, with the same steps either way.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static TradePresenter provideInstance(
      Provider<TradeContract.Model> modelProvider,
      Provider<TradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection happens first and field injection afterwards. The three fields are
    // therefore still unset while the TradePresenter constructor body runs.
    TradePresenter instance = new TradePresenter(modelProvider.get(), rootViewProvider.get());
    TradePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TradePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TradePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get runs.
   */
  public static TradePresenter_Factory create(
      Provider<TradeContract.Model> modelProvider,
      Provider<TradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TradePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The error handler, app manager and application are not set here, so the
   * caller has to inject them before the presenter starts requests that need mErrorHandler.
   */
  public static TradePresenter newTradePresenter(
      TradeContract.Model model, TradeContract.View rootView) {
    return new TradePresenter(model, rootView);
  }
}
