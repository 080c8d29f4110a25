/*
 * Assigns the error handler, app manager and application fields of a SettingPaymentPwdPresenter.
 * An injector object holds three providers. In injectMembers it fetches one value from each and
 * passes it to the matching static setter. The factory for this presenter calls those setters
 * directly with the values it fetched itself.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPaymentPwdPresenter_MembersInjector
    implements MembersInjector<SettingPaymentPwdPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are kept rather than values, so every injectMembers call asks them again.
   */
  public SettingPaymentPwdPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingPaymentPwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPaymentPwdPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingPaymentPwdPresenter instance) {
    // There is no null check. A provider that returns null leaves the field null, and a null
    // instance throws on the first assignment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Package-level field access ties this class to the presenter's package; moving either class
   * breaks the assignment.
   */
  public static void injectMErrorHandler(
      SettingPaymentPwdPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      SettingPaymentPwdPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      SettingPaymentPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
