/*
 * Sets the three injected fields of a RetrievePwdPresenter: the error handler, the app manager and
 * the application. Each value comes from one of three stored Providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers once per presenter
 * instance. The static inject methods let other code set a single field from a value it already
 * holds, with no provider involved.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RetrievePwdPresenter_MembersInjector
    implements MembersInjector<RetrievePwdPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePwdPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RetrievePwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrievePwdPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RetrievePwdPresenter instance) {
    // Each call asks its Provider afresh, so an unscoped provider may hand a different object to
    // each presenter. The three writes run in a fixed order, but none of them depends on another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null argument is
   * stored as it is.
   */
  public static void injectMErrorHandler(
      RetrievePwdPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      RetrievePwdPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      RetrievePwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
