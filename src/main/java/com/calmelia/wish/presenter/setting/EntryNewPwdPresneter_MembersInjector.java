/*
 * Fills the error handler, app manager and application fields of an existing EntryNewPwdPresneter.
 * The constructor and create only record three providers. injectMembers reads one value from each
 * and assigns it through a static setter, and EntryNewPwdPresneter_Factory calls the same setters
 * right after constructing the presenter.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntryNewPwdPresneter_MembersInjector
    implements MembersInjector<EntryNewPwdPresneter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EntryNewPwdPresneter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EntryNewPwdPresneter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EntryNewPwdPresneter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Providers are read anew on each call, so repeated injection can swap in different objects when
   * the providers are unscoped.
   */
  @Override
  public void injectMembers(EntryNewPwdPresneter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires the field to be accessible from
   * this package.
   */
  public static void injectMErrorHandler(
      EntryNewPwdPresneter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EntryNewPwdPresneter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The static form lets the factory inject without creating this injector; the last value written
   * wins if it is called more than once.
   */
  public static void injectMApplication(EntryNewPwdPresneter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
