/*
 * Sets the error handler, app manager and application fields on an existing
 * CouponListAllScenePresenter. injectMembers pulls one value from each provider and passes it to a
 * static setter. The factory calls the same setters with values it fetched itself. Direct field
 * assignment works because this class is in the presenter's package and the fields are
 * package-private.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListAllScenePresenter_MembersInjector implements MembersInjector<CouponListAllScenePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers is called.
   */
  public CouponListAllScenePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponListAllScenePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListAllScenePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call reads each provider again, so a second call replaces all three fields with the
   * providers' current results.
   */
  @Override
  public void injectMembers(CouponListAllScenePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as given, with no null check; null reproduces the state left by onDestroy.
   */
  public static void injectMErrorHandler(CouponListAllScenePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CouponListAllScenePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CouponListAllScenePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
