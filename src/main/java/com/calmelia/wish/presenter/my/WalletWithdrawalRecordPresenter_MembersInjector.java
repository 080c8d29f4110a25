/*
 * Sets the error handler, app manager and application fields on an existing
 * WalletWithdrawalRecordPresenter. The constructor and create only keep three providers.
 * injectMembers reads each provider once and routes the value through a static setter, and the
 * presenter factory calls those setters directly after constructing the presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletWithdrawalRecordPresenter_MembersInjector
    implements MembersInjector<WalletWithdrawalRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletWithdrawalRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WalletWithdrawalRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletWithdrawalRecordPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Values come from the providers on every call, so injecting the same presenter twice can
   * replace its fields with different objects, depending on provider scoping.
   */
  @Override
  public void injectMembers(WalletWithdrawalRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the presenter's own
   * package. A null argument is stored without any check.
   */
  public static void injectMErrorHandler(
      WalletWithdrawalRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      WalletWithdrawalRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * onDestroy in the presenter sets this field back to null, so it is only valid between injection
   * and destruction.
   */
  public static void injectMApplication(
      WalletWithdrawalRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
