/*
 * Sets the error handler, app manager and application fields on an existing
 * PublishLoverWishThirdStepPresenter. injectMembers pulls one value from each provider and passes
 * it to the matching static setter, always in the same order.
 * PublishLoverWishThirdStepPresenter_Factory calls the same setters right after the constructor.
 * No value is checked, so a null from a provider ends up in the field.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishLoverWishThirdStepPresenter_MembersInjector
    implements MembersInjector<PublishLoverWishThirdStepPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishLoverWishThirdStepPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns an injector holding the providers; no provider is called yet.
   */
  public static MembersInjector<PublishLoverWishThirdStepPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishLoverWishThirdStepPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values, so two injected presenters share an object only if the provider
   * returns the same one.
   */
  @Override
  public void injectMembers(PublishLoverWishThirdStepPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires this class to live in the presenter's package since
   * the field is not private.
   */
  public static void injectMErrorHandler(
      PublishLoverWishThirdStepPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      PublishLoverWishThirdStepPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      PublishLoverWishThirdStepPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
