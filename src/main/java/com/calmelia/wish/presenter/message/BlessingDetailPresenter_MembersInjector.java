/*
 * Sets the three injected fields of BlessingDetailPresenter, each from its own provider.
 * injectMembers fills an existing instance, while each static inject method assigns one field, and
 * the presenter factory calls those same methods. The static methods write the package-visible
 * fields directly, so this class has to stay in the presenter's package.
 */
package com.calmelia.wish.presenter.message;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlessingDetailPresenter_MembersInjector
    implements MembersInjector<BlessingDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BlessingDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlessingDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BlessingDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlessingDetailPresenter instance) {
    // Each provider's get() is called once per injection, in the order error handler, app manager,
    // application; a null returned by a provider is stored unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no check; passing null clears the field, the same effect onDestroy
   * has.
   */
  public static void injectMErrorHandler(
      BlessingDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BlessingDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BlessingDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
