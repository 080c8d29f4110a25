/*
 * Sets the error handler, app manager and application fields of MyWishPresenter from three
 * providers. injectMembers reads each provider once and routes the value through a static setter,
 * and MyWishPresenter_Factory calls the same setters after construction.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWishPresenter_MembersInjector implements MembersInjector<MyWishPresenter> {
  /**
   * Holding providers rather than values means each injection asks them afresh.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWishPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWishPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWishPresenter instance) {
    // Runs in declaration order; a throwing provider leaves the following fields unassigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(MyWishPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct write to a package-visible field; this works only from the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MyWishPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MyWishPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
