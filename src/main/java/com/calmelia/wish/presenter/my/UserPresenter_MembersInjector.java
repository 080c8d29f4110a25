/*
 * Fills the field-injected dependencies of an already built UserPresenter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter.
 * UserPresenter_Factory calls the same static setters directly, so both paths write the fields in
 * the order error handler, application, app manager.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication and mAppManager on a UserPresenter. It writes package-private
 * fields, so it must live in the same package.
 */
public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Each provider's get is called once per injectMembers call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(UserPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment, so injecting twice replaces the earlier dependency.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
