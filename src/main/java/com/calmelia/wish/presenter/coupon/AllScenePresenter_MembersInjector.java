/*
 * Sets AllScenePresenter's three @Inject fields. injectMembers takes one value from each held
 * provider and passes it to the matching static setter. The factory calls those same setters right
 * after construction. The setters assign package-private fields directly, so this class has to
 * stay in the presenter's package.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllScenePresenter_MembersInjector implements MembersInjector<AllScenePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AllScenePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllScenePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllScenePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllScenePresenter instance) {
    // Each provider is asked once per call, and calling injectMembers again overwrites the earlier
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      AllScenePresenter instance, RxErrorHandler mErrorHandler) {
    // The value is assigned without any check, so a null from the provider is stored.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AllScenePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AllScenePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
