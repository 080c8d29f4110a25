/*
 * Creates CouponSupplierPresenter objects for Dagger. Each get() call constructs a presenter from
 * the model and view providers, then fills its error handler, app manager and application fields
 * through the supplier members injector's static setters. Components obtain the factory through
 * create(). provideInstance builds a presenter from providers, and newCouponSupplierPresenter
 * builds one from plain values.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponSupplierPresenter_Factory implements Factory<CouponSupplierPresenter> {
  /**
   * The constructor only receives the model and view. The remaining three providers serve field
   * injection.
   */
  private final Provider<CouponSupplierContract.Model> modelProvider;

  private final Provider<CouponSupplierContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public CouponSupplierPresenter_Factory(
      Provider<CouponSupplierContract.Model> modelProvider,
      Provider<CouponSupplierContract.View> rootViewProvider,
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
  public CouponSupplierPresenter get() {
    // Each call builds a new presenter. The factory keeps no reference to presenters it has
    // already made.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CouponSupplierPresenter provideInstance(
      Provider<CouponSupplierContract.Model> modelProvider,
      Provider<CouponSupplierContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The call to the package-private constructor compiles because this factory shares its
    // package. Field injection has to follow construction, because the setters write into the new
    // object.
    CouponSupplierPresenter instance =
        new CouponSupplierPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is injected before any query can run, which matters because
    // queryCouponSupplierInfo passes mErrorHandler to its subscriber.
    CouponSupplierPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CouponSupplierPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CouponSupplierPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is called here. Values are drawn later, on each get().
   */
  public static CouponSupplierPresenter_Factory create(
      Provider<CouponSupplierContract.Model> modelProvider,
      Provider<CouponSupplierContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponSupplierPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter with constructor arguments only. Its injected fields stay null until the
   * members injector is applied, and queryCouponSupplierInfo depends on mErrorHandler.
   */
  public static CouponSupplierPresenter newCouponSupplierPresenter(
      CouponSupplierContract.Model model, CouponSupplierContract.View rootView) {
    return new CouponSupplierPresenter(model, rootView);
  }
}
