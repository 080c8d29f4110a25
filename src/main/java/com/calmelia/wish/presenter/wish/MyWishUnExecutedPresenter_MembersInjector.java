/*
 * Fills the three injected fields of an existing MyWishUnExecutedPresenter. injectMembers takes
 * one value from each stored provider and hands it to the matching static setter: error handler
 * first, then app manager, then application. The presenter factory calls the same setters directly
 * after construction. The setters write the fields without checks, so a null from a provider is
 * stored as is.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWishUnExecutedPresenter_MembersInjector
    implements MembersInjector<MyWishUnExecutedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWishUnExecutedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public static MembersInjector<MyWishUnExecutedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWishUnExecutedPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injected instance, so two presenters share a value only if that
   * provider returns the same object.
   */
  @Override
  public void injectMembers(MyWishUnExecutedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is not private and this class
   * shares the presenter's package.
   */
  public static void injectMErrorHandler(
      MyWishUnExecutedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      MyWishUnExecutedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      MyWishUnExecutedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
