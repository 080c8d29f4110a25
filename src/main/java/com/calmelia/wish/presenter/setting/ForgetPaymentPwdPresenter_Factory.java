/*
 * Produces ForgetPaymentPwdPresenter objects from five providers. get() forwards them to
 * provideInstance, which resolves the SettingPaymentPwdContract model and ResetPwdView for the
 * constructor. It then sets mErrorHandler, mAppManager and mApplication through
 * ForgetPaymentPwdPresenter_MembersInjector, which that presenter's request methods and onDestroy
 * rely on. Each get() creates a new presenter and queries every provider again.
 * newForgetPaymentPwdPresenter stops after the constructor and leaves the three fields for the
 * caller to fill.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPaymentPwdPresenter_Factory
    implements Factory<ForgetPaymentPwdPresenter> {
  /**
   * Held as a provider so that the model is resolved each time a presenter is built, not when the
   * factory is created.
   */
  private final Provider<SettingPaymentPwdContract.Model> modelProvider;

  private final Provider<SettingPaymentPwdContract.ResetPwdView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPaymentPwdPresenter_Factory(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.ResetPwdView> rootViewProvider,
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
  public ForgetPaymentPwdPresenter get() {
    // All construction logic lives in provideInstance. get() only supplies the providers this
    // factory stored.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ForgetPaymentPwdPresenter provideInstance(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.ResetPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the injections below. ForgetPaymentPwdPresenter's request
    // chains read mErrorHandler, so a presenter returned without these steps would give
    // ErrorHandleSubscriber a null handler.
    ForgetPaymentPwdPresenter instance = new ForgetPaymentPwdPresenter(modelProvider.get(), rootViewProvider.get());
    ForgetPaymentPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPaymentPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ForgetPaymentPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPaymentPwdPresenter_Factory create(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.ResetPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers. Resolution is deferred until get() is called.
    return new ForgetPaymentPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * This runs only the constructor. The three injected fields stay unset until the caller assigns
   * them, for example through the members injector.
   */
  public static ForgetPaymentPwdPresenter newForgetPaymentPwdPresenter(SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.ResetPwdView rootView) {
    return new ForgetPaymentPwdPresenter(model, rootView);
  }
}
