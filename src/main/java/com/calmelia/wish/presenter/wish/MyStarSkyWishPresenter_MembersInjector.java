/*
 * Fills the three injectable fields of an existing MyStarSkyWishPresenter. Each static inject
 * method assigns one field directly, and MyStarSkyWishPresenter_Factory calls them right after
 * construction, while injectMembers resolves all three providers and applies them in turn.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStarSkyWishPresenter_MembersInjector
    implements MembersInjector<MyStarSkyWishPresenter> {

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyStarSkyWishPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyStarSkyWishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyStarSkyWishPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls get() on every provider each time, so injecting the same presenter twice replaces all
   * three fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(MyStarSkyWishPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible from this package; passing null
   * clears it.
   */
  public static void injectMErrorHandler(
      MyStarSkyWishPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MyStarSkyWishPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MyStarSkyWishPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
