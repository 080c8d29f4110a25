/*
 * Injects the error handler, app manager and application into an existing DictionaryPresenter. The
 * constructor and create store providers without calling them. injectMembers takes one value from
 * each provider and assigns it through a static setter, and DictionaryPresenter_Factory reuses
 * those setters after building the presenter.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DictionaryPresenter_MembersInjector implements MembersInjector<DictionaryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DictionaryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DictionaryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DictionaryPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The providers are read on every call; the same presenter injected twice may end up with
   * different objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(DictionaryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no null check; the field has to be accessible from this package
   * for the write to compile.
   */
  public static void injectMErrorHandler(DictionaryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(DictionaryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * DictionaryPresenter.onDestroy clears this field again, so the value lasts from injection until
   * destruction.
   */
  public static void injectMApplication(DictionaryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
