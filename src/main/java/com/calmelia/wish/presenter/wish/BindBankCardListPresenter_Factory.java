/*
 * Creates BindBankCardListPresenter objects through Dagger's Factory interface. get() forwards the
 * five stored providers to provideInstance. That method builds the presenter from the model and
 * view, then fills mErrorHandler, mAppManager and mApplication with the static setters of
 * BindBankCardListPresenter_MembersInjector. Because the fields are set only after the constructor
 * returns, the constructor cannot use them. Each call returns a separate instance, and any sharing
 * depends on how callers scope the factory.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankCardListPresenter_Factory implements Factory<BindBankCardListPresenter> {
  /**
   * Stored as providers so that each presenter built by get() draws its own model, view and field
   * values at build time.
   */
  private final Provider<BindBankCardListContract.Model> modelProvider;

  private final Provider<BindBankCardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardListPresenter_Factory(
      Provider<BindBankCardListContract.Model> modelProvider,
      Provider<BindBankCardListContract.View> rootViewProvider,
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
  public BindBankCardListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Reads each provider exactly once, in this order: model, view, error handler, app manager,
   * application. It returns a presenter whose three injected fields are already set, so it is
   * ready for queryBindBankCardList.
   */
  public static BindBankCardListPresenter provideInstance(
      Provider<BindBankCardListContract.Model> modelProvider,
      Provider<BindBankCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    BindBankCardListPresenter instance = new BindBankCardListPresenter(modelProvider.get(), rootViewProvider.get());
    BindBankCardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindBankCardListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindBankCardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; nothing is resolved until get() runs.
   */
  public static BindBankCardListPresenter_Factory create(
      Provider<BindBankCardListContract.Model> modelProvider,
      Provider<BindBankCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter with the constructor only. Its three injected fields stay null, so
   * queryBindBankCardList would pass a null error handler until they are set.
   */
  public static BindBankCardListPresenter newBindBankCardListPresenter(
      BindBankCardListContract.Model model, BindBankCardListContract.View rootView) {
    return new BindBankCardListPresenter(model, rootView);
  }
}
