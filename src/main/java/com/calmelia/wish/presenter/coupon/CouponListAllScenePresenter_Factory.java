/*
 * Builds CouponListAllScenePresenter instances from five providers. The model and CouponListView
 * providers feed the constructor, and the remaining three are written into fields through
 * CouponListAllScenePresenter_MembersInjector's static setters. get() delegates to
 * provideInstance, so each call creates a new presenter and asks every provider for a value again.
 * create only packages providers into a factory, and newCouponListAllScenePresenter returns a
 * presenter whose injected fields are still null.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListAllScenePresenter_Factory implements Factory<CouponListAllScenePresenter> {
  private final Provider<AllSceneContract.Model> modelProvider;

  private final Provider<AllSceneContract.CouponListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them; resolution is deferred to get() or provideInstance.
   */
  public CouponListAllScenePresenter_Factory(Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.CouponListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponListAllScenePresenter get() {
    // No caching happens here: two get() calls yield two separate presenters, each with its own
    // provider lookups.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CouponListAllScenePresenter provideInstance(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.CouponListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the static setters need an existing instance. The error
    // handler, app manager and application are then assigned in that order.
    CouponListAllScenePresenter instance = new CouponListAllScenePresenter(modelProvider.get(), rootViewProvider.get());
    CouponListAllScenePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponListAllScenePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CouponListAllScenePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponListAllScenePresenter_Factory create(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.CouponListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListAllScenePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the caller must supply mErrorHandler, mAppManager and mApplication
   * before calling queryAllSceneTitle or queryWishCouponOpportunityAmount.
   */
  public static CouponListAllScenePresenter newCouponListAllScenePresenter(
      AllSceneContract.Model model, AllSceneContract.CouponListView rootView) {
    return new CouponListAllScenePresenter(model, rootView);
  }
}
