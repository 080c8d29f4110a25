/*
 * Fills the three injectable fields of a LoginPresenter after it has been built, taking each value
 * from its own Provider. injectMembers pulls one value from every provider and hands it to the
 * matching static setter, so the static setters can also be called alone by code that already
 * holds the values.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each provider
   * again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each provider's get() is called once per injection, one after another; if a provider throws,
    // the fields after it are not set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(LoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, which needs mErrorHandler to be reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
