/*
 * Sets the three field-injected dependencies of a BindPhonePresenter after construction.
 * injectMembers pulls one value from each stored provider and hands it to a public static setter.
 * BindPhonePresenter_Factory calls those same setters, so both paths fill the fields identically
 * and in the same order.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BindPhonePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BindPhonePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Providers are queried on every call, not once at creation, so repeated injection replaces
    // the fields with fresh values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires this class to stay where the presenter's field is
   * visible, here in the same package.
   */
  public static void injectMErrorHandler(BindPhonePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BindPhonePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BindPhonePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
