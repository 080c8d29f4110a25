/*
 * Assigns the error handler, app manager and application fields of an existing
 * LoversWishInsistPresenter. injectMembers pulls one value from each provider per call and routes
 * it through the static setters. The factory uses those same setters right after construction.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoversWishInsistPresenter_MembersInjector implements MembersInjector<LoversWishInsistPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoversWishInsistPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Just wraps the providers; values are fetched later, by injectMembers.
   */
  public static MembersInjector<LoversWishInsistPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoversWishInsistPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call draws fresh provider values and overwrites the fields, so a second injection
   * replaces the first.
   */
  @Override
  public void injectMembers(LoversWishInsistPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, like the two setters below, so null clears the field.
   */
  public static void injectMErrorHandler(LoversWishInsistPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LoversWishInsistPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LoversWishInsistPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
