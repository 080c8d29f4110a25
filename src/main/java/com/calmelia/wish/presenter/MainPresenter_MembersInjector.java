/*
 * Sets MainPresenter's three @Inject fields. injectMembers takes one value from each held provider
 * and hands it to the matching static setter. The factory calls those same setters directly right
 * after construction. The setters write package-private fields, so this class has to stay in the
 * presenter's package.
 */
package com.calmelia.wish.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MainPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each provider is asked once per call, so calling injectMembers again overwrites the fields
    // with whatever the providers return then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      MainPresenter instance, RxErrorHandler mErrorHandler) {
    // The value is assigned without any check, so a null from the provider ends up in the field as
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
