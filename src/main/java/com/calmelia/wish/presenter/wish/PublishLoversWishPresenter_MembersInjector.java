/*
 * Writes three dependencies into an existing PublishLoversWishPresenter: an error handler, an app
 * manager and an application. injectMembers takes a fresh value from each stored provider and sets
 * the fields in that fixed order. The static setters let a factory do the same for an instance it
 * has just built, without an injector object. The fields are assigned directly, so they have to
 * stay visible within this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishLoversWishPresenter_MembersInjector implements MembersInjector<PublishLoversWishPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishLoversWishPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishLoversWishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishLoversWishPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishLoversWishPresenter instance) {
    // Every call asks the providers again, so injecting the same presenter twice overwrites the
    // earlier references.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(PublishLoversWishPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check; a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PublishLoversWishPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PublishLoversWishPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
