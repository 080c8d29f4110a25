/*
 * Fills the injected fields of an existing DepositRecordPresenter. injectMembers draws one value
 * from each stored provider and hands it to a static setter that assigns the presenter's field
 * directly. DepositRecordPresenter_Factory calls the same static setters right after construction,
 * which is why they do not need an injector instance. Direct assignment requires the fields to
 * stay visible within this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepositRecordPresenter_MembersInjector implements MembersInjector<DepositRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DepositRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DepositRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DepositRecordPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Fills the fields in a fixed order: error handler, app manager, application. A second call
   * replaces all three with fresh provider values.
   */
  @Override
  public void injectMembers(DepositRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever is passed, including null, without any check.
   */
  public static void injectMErrorHandler(DepositRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(DepositRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(DepositRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
