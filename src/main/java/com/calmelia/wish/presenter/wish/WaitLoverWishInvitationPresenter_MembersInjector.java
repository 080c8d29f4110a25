/*
 * Sets the three injected fields on a WaitLoverWishInvitationPresenter that already exists.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods; the presenter factory calls those same methods directly with values it has already
 * fetched. Assignment works because the fields are package-private and share this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitLoverWishInvitationPresenter_MembersInjector implements MembersInjector<WaitLoverWishInvitationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitLoverWishInvitationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitLoverWishInvitationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitLoverWishInvitationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Providers are asked again on each call, so repeated injection may swap in new objects.
   */
  @Override
  public void injectMembers(WaitLoverWishInvitationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static and provider-free so the factory can reuse it; it stores whatever it is given, null
   * included.
   */
  public static void injectMErrorHandler(
      WaitLoverWishInvitationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      WaitLoverWishInvitationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      WaitLoverWishInvitationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
