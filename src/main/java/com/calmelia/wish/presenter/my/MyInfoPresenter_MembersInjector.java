/*
 * Sets the three @Inject fields of MyInfoPresenter from providers. injectMembers calls each
 * provider once and passes the value to a static setter; MyInfoPresenter_Factory calls those
 * setters directly right after constructing a presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_MembersInjector implements MembersInjector<MyInfoPresenter> {
  /**
   * Each provider is asked again on every injectMembers call, so the values are whatever the
   * provider returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInfoPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInfoPresenter instance) {
    // If a provider throws, later fields stay unset because the calls run one after another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(MyInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment; a null value is stored as is, with no check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MyInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MyInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
