/*
 * Creates AllScenePresenter instances from five providers. The AllSceneContract model and view go
 * to the constructor, and the error handler, app manager and application are then written into
 * fields by AllScenePresenter_MembersInjector's static setters. get forwards to provideInstance,
 * which calls every provider on each use, so sharing depends on the providers alone. create wraps
 * the providers, and newAllScenePresenter builds a presenter with no field injection.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllScenePresenter_Factory implements Factory<AllScenePresenter> {
  private final Provider<AllSceneContract.Model> modelProvider;

  /**
   * This view provider supplies AllSceneContract.View, which AllScenePresenter's constructor
   * requires. The coupon factory supplies AcceptCouponView instead.
   */
  private final Provider<AllSceneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AllScenePresenter_Factory(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.View> rootViewProvider,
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
  public AllScenePresenter get() {
    // There is no caching here; each call builds a new presenter.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static AllScenePresenter provideInstance(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before any field is set, and because it only calls super, the
    // still-null fields are never read during construction.
    AllScenePresenter instance =
        new AllScenePresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the order error handler, app manager, application, the same order
    // as injectMembers.
    AllScenePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllScenePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllScenePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllScenePresenter_Factory create(
      Provider<AllSceneContract.Model> modelProvider,
      Provider<AllSceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllScenePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * The three injected fields stay null. queryAllSceneList passes mErrorHandler to its subscriber,
   * so the fields have to be injected before that method runs.
   */
  public static AllScenePresenter newAllScenePresenter(
      AllSceneContract.Model model, AllSceneContract.View rootView) {
    return new AllScenePresenter(model, rootView);
  }
}
