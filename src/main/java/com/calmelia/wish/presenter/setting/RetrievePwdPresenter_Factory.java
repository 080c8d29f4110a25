/*
 * Supplies RetrievePwdPresenter objects. The constructor keeps five providers, and get() passes
 * them to provideInstance. That method resolves a SettingPwdContract model and a RetrievePwdView,
 * constructs the presenter, and then sets mErrorHandler, mAppManager and mApplication through
 * RetrievePwdPresenter_MembersInjector. Every get() creates a new presenter and asks each provider
 * again. newRetrievePwdPresenter performs only the constructor step.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RetrievePwdPresenter_Factory implements Factory<RetrievePwdPresenter> {
  /**
   * Kept as a provider so the model is obtained freshly each time get() runs.
   */
  private final Provider<SettingPwdContract.Model> modelProvider;

  private final Provider<SettingPwdContract.RetrievePwdView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePwdPresenter_Factory(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.RetrievePwdView> rootViewProvider,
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
  public RetrievePwdPresenter get() {
    // This delegates to the static builder, so get() and direct callers of provideInstance
    // construct and inject in the same order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static RetrievePwdPresenter provideInstance(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.RetrievePwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, because the three injections below assign fields on the returned
    // instance.
    RetrievePwdPresenter instance = new RetrievePwdPresenter(modelProvider.get(), rootViewProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RetrievePwdPresenter_Factory create(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.RetrievePwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // create stores the providers only. No dependency is resolved until get() is called.
    return new RetrievePwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * This skips field injection. The caller is responsible for setting the error handler, app
   * manager and application afterward.
   */
  public static RetrievePwdPresenter newRetrievePwdPresenter(SettingPwdContract.Model model, SettingPwdContract.RetrievePwdView rootView) {
    return new RetrievePwdPresenter(model, rootView);
  }
}
