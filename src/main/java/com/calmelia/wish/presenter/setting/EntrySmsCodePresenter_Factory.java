/*
 * Builds EntrySmsCodePresenter objects for dependency injection: get() hands the five stored
 * providers to provideInstance, which resolves a SettingPaymentPwdContract model and EntrySmsView,
 * passes them to the presenter's constructor, and then fills the error handler, app manager and
 * application fields through the static setters of EntrySmsCodePresenter_MembersInjector. Every
 * call to get() runs `new`, so each call returns a separate presenter, and each provider is asked
 * for its value again. The constructor runs before the field setters because they write into the
 * object it returns.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntrySmsCodePresenter_Factory implements Factory<EntrySmsCodePresenter> {
  /**
   * Providers are kept rather than resolved values, so dependencies are looked up on each get()
   * instead of once when the factory is built.
   */
  private final Provider<SettingPaymentPwdContract.Model> modelProvider;

  private final Provider<SettingPaymentPwdContract.EntrySmsView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EntrySmsCodePresenter_Factory(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.EntrySmsView> rootViewProvider,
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
  public EntrySmsCodePresenter get() {
    // Delegates to the static provideInstance so that the instance-based path and any static
    // caller build the presenter the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static EntrySmsCodePresenter provideInstance(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.EntrySmsView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor dependencies are resolved first. The three field injections that follow need the
    // finished instance, so their order relative to this line cannot change.
    EntrySmsCodePresenter instance = new EntrySmsCodePresenter(modelProvider.get(), rootViewProvider.get());
    EntrySmsCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EntrySmsCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EntrySmsCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EntrySmsCodePresenter_Factory create(
      Provider<SettingPaymentPwdContract.Model> modelProvider,
      Provider<SettingPaymentPwdContract.EntrySmsView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // create wraps the providers without resolving any of them. Nothing is built until get() is
    // called.
    return new EntrySmsCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this runs only the constructor. mErrorHandler, mAppManager and
   * mApplication are not set here, so the caller must inject them separately before using the
   * presenter.
   */
  public static EntrySmsCodePresenter newEntrySmsCodePresenter(SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.EntrySmsView rootView) {
    return new EntrySmsCodePresenter(model, rootView);
  }
}
