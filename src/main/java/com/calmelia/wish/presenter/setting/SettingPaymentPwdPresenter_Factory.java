/*
 * Creates SettingPaymentPwdPresenter objects from five providers. The model and the view go to the
 * constructor. The error handler, app manager and application are then written into fields with
 * the static setters of SettingPaymentPwdPresenter_MembersInjector. get() delegates to
 * provideInstance, so each call yields a new presenter with freshly fetched dependencies.
 * newSettingPaymentPwdPresenter skips the field step entirely.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPaymentPwdPresenter_Factory
    implements Factory<SettingPaymentPwdPresenter> {
  /**
   * Providers are held rather than values, so nothing is built until a presenter is requested.
   */
  private final Provider<SettingPaymentPwdContract.Model> modelProvider;

  private final Provider<SettingPaymentPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPaymentPwdPresenter_Factory(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.View> rootViewProvider,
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
  public SettingPaymentPwdPresenter get() {
    // get() adds no caching; repeated calls construct separate presenters.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static SettingPaymentPwdPresenter provideInstance(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives the model and the view first. The three field setters need the
    // finished instance, so they cannot run earlier.
    SettingPaymentPwdPresenter instance =
        new SettingPaymentPwdPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters do not depend on one another; each one assigns a single field.
    SettingPaymentPwdPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SettingPaymentPwdPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    SettingPaymentPwdPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. A provider that cannot yet supply a value does not
   * fail here, only later when get() runs.
   */
  public static SettingPaymentPwdPresenter_Factory create(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPaymentPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Construction only: the returned presenter's injected fields stay null until some injector sets
   * them.
   */
  public static SettingPaymentPwdPresenter newSettingPaymentPwdPresenter(
      SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.View rootView) {
    return new SettingPaymentPwdPresenter(model, rootView);
  }
}
