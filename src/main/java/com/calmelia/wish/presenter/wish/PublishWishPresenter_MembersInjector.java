/*
 * Sets the error handler, app manager and application fields on an existing PublishWishPresenter.
 * injectMembers resolves each stored provider on every call and assigns the results in a fixed
 * order. The static setters are shared with PublishWishPresenter_Factory, which applies them right
 * after it constructs a presenter. The fields are written directly, so they must remain
 * package-visible.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishWishPresenter_MembersInjector implements MembersInjector<PublishWishPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishWishPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishWishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishWishPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishWishPresenter instance) {
    // Providers are queried on each call; a second call on the same presenter replaces the earlier
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(PublishWishPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment; a null argument is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PublishWishPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PublishWishPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
