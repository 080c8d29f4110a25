/*
 * Creates CouponListPresenter objects for Dagger. The factory stores five providers. Each get()
 * call takes a model and a view from the first two and passes them to the constructor. It then
 * takes an error handler, an app manager and an application and writes them into the new presenter
 * through the members injector's static setters. A component gets this factory through create().
 * provideInstance builds a presenter from providers, and newCouponListPresenter builds one from
 * plain values.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  /**
   * The model and view providers feed the constructor. The other three providers feed field
   * injection, which runs after the object exists.
   */
  private final Provider<CouponListContract.Model> modelProvider;

  private final Provider<CouponListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public CouponListPresenter_Factory(
      Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Nothing is cached here, so two calls to get() give two separate presenters, and every
    // provider is asked again each time.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CouponListPresenter provideInstance(
      Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The presenter must be constructed before field injection, because the setters need an
    // instance to write into. Each provider's get() runs once for each presenter built.
    CouponListPresenter instance =
        new CouponListPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters come from the members injector, so this path and injectMembers assign the
    // same three fields in the same order.
    CouponListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CouponListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CouponListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create() only wraps the providers. No provider is called until get() is invoked.
   */
  public static CouponListPresenter_Factory create(
      Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only. mErrorHandler, mAppManager and mApplication stay null unless the
   * caller also runs the members injector.
   */
  public static CouponListPresenter newCouponListPresenter(
      CouponListContract.Model model, CouponListContract.View rootView) {
    return new CouponListPresenter(model, rootView);
  }
}
