/*
 * Sets the three injected fields on an AcceptLoverWishInvitationPresenter after it has been
 * constructed. injectMembers reads each provider once and calls the matching static setter, and
 * the presenter's factory calls the same setters itself.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptLoverWishInvitationPresenter_MembersInjector implements MembersInjector<AcceptLoverWishInvitationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are only held here; nothing is fetched until injectMembers.
   */
  public AcceptLoverWishInvitationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptLoverWishInvitationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AcceptLoverWishInvitationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The order of the three setters does not matter, since each writes a separate field and none
   * reads the others.
   */
  @Override
  public void injectMembers(AcceptLoverWishInvitationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which depends on this class sitting in the
   * presenter's package.
   */
  public static void injectMErrorHandler(
      AcceptLoverWishInvitationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      AcceptLoverWishInvitationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      AcceptLoverWishInvitationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
