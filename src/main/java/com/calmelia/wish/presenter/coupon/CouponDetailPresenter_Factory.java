/*
 * Builds CouponDetailPresenter instances from five providers. The model and view providers feed
 * the constructor; the error handler, app manager and application are then written into the
 * presenter's fields through CouponDetailPresenter_MembersInjector's static setters. get()
 * delegates to the static provideInstance, so each get() yields a new presenter and calls get() on
 * every provider again. create wraps a set of providers into a factory, while
 * newCouponDetailPresenter builds a presenter with no field injection at all.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  private final Provider<CouponDetailContract.Model> modelProvider;

  private final Provider<CouponDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; no provider's get() is called until get() is called on this
   * factory.
   */
  public CouponDetailPresenter_Factory(Provider<CouponDetailContract.Model> modelProvider,
      Provider<CouponDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    // No instance is cached here, so two calls return two distinct presenters. Any reuse has to
    // come from whatever holds this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CouponDetailPresenter provideInstance(
      Provider<CouponDetailContract.Model> modelProvider,
      Provider<CouponDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The presenter must exist before the static setters can write to it. The fields are then
    // filled in this order: error handler, app manager, application.
    CouponDetailPresenter instance = new CouponDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CouponDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CouponDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponDetailPresenter_Factory create(
      Provider<CouponDetailContract.Model> modelProvider,
      Provider<CouponDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves mErrorHandler, mAppManager and mApplication null. The caller must fill them, for
   * example through CouponDetailPresenter_MembersInjector.injectMembers, before any query method
   * runs.
   */
  public static CouponDetailPresenter newCouponDetailPresenter(
      CouponDetailContract.Model model, CouponDetailContract.View rootView) {
    return new CouponDetailPresenter(model, rootView);
  }
}
