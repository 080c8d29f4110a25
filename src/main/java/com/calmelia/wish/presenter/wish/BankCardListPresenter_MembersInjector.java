/*
 * Fills the three injected fields of a BankCardListPresenter that already exists. injectMembers
 * reads each provider once and hands the value to the matching static setter, which writes the
 * presenter's field directly. The setters are public and static so the factory can reuse them
 * right after construction. They assign the fields without going through any method on the
 * presenter, so those fields must stay visible within this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardListPresenter_MembersInjector implements MembersInjector<BankCardListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankCardListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Sets the fields in a fixed order: error handler, app manager, application. Calling this again
   * replaces all three with fresh provider values.
   */
  @Override
  public void injectMembers(BankCardListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, including with null if that is what is passed.
   */
  public static void injectMErrorHandler(BankCardListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BankCardListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BankCardListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
