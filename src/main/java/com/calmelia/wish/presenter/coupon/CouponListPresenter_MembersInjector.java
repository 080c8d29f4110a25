/*
 * Sets the three field-injected dependencies of a CouponListPresenter that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The presenter factory calls those same setters right after it constructs an instance, so
 * both ways of building a presenter write the fields identically.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenter_MembersInjector implements MembersInjector<CouponListPresenter> {
  /**
   * The class keeps providers rather than values, so each injectMembers call asks them for a value
   * again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public CouponListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * create() only stores the providers. No value is read until injectMembers runs.
   */
  public static MembersInjector<CouponListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    // Each assignment is independent of the others. The order only decides when each provider is
    // asked for its value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private and must be reachable from this package.
   */
  public static void injectMErrorHandler(CouponListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CouponListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CouponListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
