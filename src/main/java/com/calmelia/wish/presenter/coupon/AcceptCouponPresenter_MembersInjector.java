/*
 * Sets AcceptCouponPresenter's three @Inject fields. injectMembers takes one value from each held
 * provider and passes it to the matching static setter. The factory uses the same setters right
 * after construction. Because the setters assign package-private fields directly, this class has
 * to live in the presenter's package.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptCouponPresenter_MembersInjector implements MembersInjector<AcceptCouponPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptCouponPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptCouponPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AcceptCouponPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptCouponPresenter instance) {
    // Each provider is queried once per injectMembers call, and repeating the call replaces the
    // current field values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      AcceptCouponPresenter instance, RxErrorHandler mErrorHandler) {
    // The value is assigned without a null check, so a null from the provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AcceptCouponPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AcceptCouponPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
