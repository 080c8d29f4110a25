/*
 * Fills RealInfoModelPresenter's three @Inject fields. injectMembers reads one value from each
 * stored provider and passes it to a static setter that assigns the package-access field directly.
 * The factory calls those same static setters right after construction instead of going through an
 * injector instance. Each call overwrites whatever value the field held.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealInfoModelPresenter_MembersInjector
    implements MembersInjector<RealInfoModelPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RealInfoModelPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealInfoModelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RealInfoModelPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Queries every provider on each call, so injecting the same presenter twice can swap its fields
   * for new instances when a provider is unscoped.
   */
  @Override
  public void injectMembers(RealInfoModelPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment without a null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(
      RealInfoModelPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RealInfoModelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      RealInfoModelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
