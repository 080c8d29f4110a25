/*
 * Sets the error handler, app manager and application fields on a ForgetPaymentPwdPresenter that
 * has already been constructed. injectMembers resolves each of the three providers once per call
 * and assigns the result through a static setter. The factory also uses these static setters when
 * it builds presenters. A presenter needs this step before its request methods run, because each
 * one passes mErrorHandler to its subscriber.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPaymentPwdPresenter_MembersInjector
    implements MembersInjector<ForgetPaymentPwdPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPaymentPwdPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPaymentPwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPaymentPwdPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPaymentPwdPresenter instance) {
    // Providers are consulted on every call, so reinjecting replaces the current fields with fresh
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a static, package-level assignment. It lets the factory set the field on an instance
   * it just built without creating an injector.
   */
  public static void injectMErrorHandler(ForgetPaymentPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ForgetPaymentPwdPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The setter writes the field directly and does no null check, so a null from the provider is
   * stored as null.
   */
  public static void injectMApplication(ForgetPaymentPwdPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
