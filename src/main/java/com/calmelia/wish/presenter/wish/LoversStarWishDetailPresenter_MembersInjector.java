/*
 * Fills the three injected fields of a LoversStarWishDetailPresenter that already exists.
 * injectMembers reads each provider once per call and hands the values to the static setters,
 * which assign the fields directly. The factory calls the same setters right after the
 * constructor, so both paths set the fields the same way.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoversStarWishDetailPresenter_MembersInjector implements MembersInjector<LoversStarWishDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoversStarWishDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the providers; no value is resolved until injectMembers runs.
   */
  public static MembersInjector<LoversStarWishDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoversStarWishDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call fetches new values from the providers and overwrites the fields, so injecting the
   * same presenter twice replaces the earlier values.
   */
  @Override
  public void injectMembers(LoversStarWishDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without any null check, so passing null clears the field; the same holds for the two
   * setters below.
   */
  public static void injectMErrorHandler(LoversStarWishDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LoversStarWishDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LoversStarWishDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
