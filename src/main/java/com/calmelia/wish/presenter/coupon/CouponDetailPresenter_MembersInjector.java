/*
 * Writes the three field-injected dependencies into an existing CouponDetailPresenter.
 * injectMembers reads each provider once and hands the value to a static setter. The factory calls
 * those same setters directly with values it has already obtained. The setters assign
 * package-private fields, which only compiles because this class sits in the presenter's package.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponDetailPresenter_MembersInjector implements MembersInjector<CouponDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers unread until injectMembers runs, so the values are resolved at injection
   * time, not at construction.
   */
  public CouponDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values, so calling it twice on one presenter overwrites all three
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CouponDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, so passing null leaves the presenter in the same state as after
   * onDestroy.
   */
  public static void injectMErrorHandler(CouponDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CouponDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CouponDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
