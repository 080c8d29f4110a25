/*
 * Creates AcceptCouponPresenter instances from five providers. The AllSceneContract model and the
 * AcceptCouponView are constructor arguments, and the error handler, app manager and application
 * are written afterwards through AcceptCouponPresenter_MembersInjector's static setters. get
 * forwards to provideInstance, which fetches from every provider on each call, so this class does
 * no sharing or caching. create bundles the providers into a factory, and newAcceptCouponPresenter
 * builds a presenter without field injection.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptCouponPresenter_Factory implements Factory<AcceptCouponPresenter> {
  private final Provider<AllSceneContract.Model> modelProvider;

  /**
   * The view provider supplies AcceptCouponView, while AllScenePresenter_Factory supplies
   * AllSceneContract.View. The model type is the same for both.
   */
  private final Provider<AllSceneContract.AcceptCouponView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptCouponPresenter_Factory(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.AcceptCouponView> rootViewProvider,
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
  public AcceptCouponPresenter get() {
    // Each call returns a newly constructed presenter.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static AcceptCouponPresenter provideInstance(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.AcceptCouponView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The fields can only be set once the instance exists, and the constructor just calls super,
    // so none of them are read before injection.
    AcceptCouponPresenter instance =
        new AcceptCouponPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, app manager, application, which matches
    // injectMembers.
    AcceptCouponPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AcceptCouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AcceptCouponPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptCouponPresenter_Factory create(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.AcceptCouponView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AcceptCouponPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * All three injected fields are left null. The query methods pass mErrorHandler to their
   * subscribers, so the fields have to be injected before those methods are called.
   */
  public static AcceptCouponPresenter newAcceptCouponPresenter(
      AllSceneContract.Model model, AllSceneContract.AcceptCouponView rootView) {
    return new AcceptCouponPresenter(model, rootView);
  }
}
