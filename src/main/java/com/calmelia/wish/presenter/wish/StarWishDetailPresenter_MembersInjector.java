/*
 * Fills the error handler, app manager and application fields of an existing
 * StarWishDetailPresenter. injectMembers pulls a fresh value from each provider on every call and
 * assigns them in a fixed order. StarWishDetailPresenter_Factory also calls the static setters
 * directly after construction. The fields are written without accessors, so they must stay visible
 * to this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarWishDetailPresenter_MembersInjector implements MembersInjector<StarWishDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StarWishDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StarWishDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StarWishDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StarWishDetailPresenter instance) {
    // Each call re-resolves the providers, so repeated injection overwrites earlier references.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(StarWishDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment with no check; null is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(StarWishDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(StarWishDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
