/*
 * Assigns the injected error handler, app manager and application fields of a PromotionPresenter.
 * injectMembers reads each provider once and forwards the value to the matching static setter, in
 * a fixed order. PromotionPresenter_Factory calls the same setters right after construction. The
 * setters store whatever they are given, including null.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotionPresenter_MembersInjector implements MembersInjector<PromotionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PromotionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds an injector around the providers; no value is fetched here.
   */
  public static MembersInjector<PromotionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PromotionPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Fetches fresh values for each instance injected, so sharing depends on the providers' scoping.
   */
  @Override
  public void injectMembers(PromotionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access works because PromotionPresenter declares these fields package-visible in
   * this package.
   */
  public static void injectMErrorHandler(
      PromotionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PromotionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PromotionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
