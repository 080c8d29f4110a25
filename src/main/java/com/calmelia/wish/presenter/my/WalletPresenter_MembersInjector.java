/*
 * Puts an error handler, an app manager and the application onto an existing WalletPresenter by
 * writing its fields. The constructor and create only store the three providers and call none of
 * them. injectMembers takes one value from each provider and hands it to the matching static
 * setter, so the presenter's fields must be visible from this package.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call asks each provider for a fresh value, so whether two presenters share the same
   * handler depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(WalletPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters let a factory inject into an instance it built without creating an
   * injector; there is no null check, so a null value is stored as given.
   */
  public static void injectMErrorHandler(WalletPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WalletPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(WalletPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
