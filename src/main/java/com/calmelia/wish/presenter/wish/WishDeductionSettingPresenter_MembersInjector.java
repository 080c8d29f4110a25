/*
 * Sets the three field-injected dependencies of WishDeductionSettingPresenter (error handler, app
 * manager, application). injectMembers pulls one value from each stored provider and hands it to
 * the matching static setter. WishDeductionSettingPresenter_Factory calls the same static setters
 * directly after constructing the presenter, so both paths write the same fields in the same
 * order.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishDeductionSettingPresenter_MembersInjector
    implements MembersInjector<WishDeductionSettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only; no provider is called until injectMembers runs.
   */
  public WishDeductionSettingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WishDeductionSettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishDeductionSettingPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injection, in the order error handler, app manager, application.
   */
  @Override
  public void injectMembers(WishDeductionSettingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package rather than private.
   */
  public static void injectMErrorHandler(
      WishDeductionSettingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      WishDeductionSettingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      WishDeductionSettingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
