/*
 * Builds MyStarSkyWishPresenter instances from five stored providers. The model and view go into
 * the constructor, and the error handler, app manager and application are then set as fields
 * through the static methods of MyStarSkyWishPresenter_MembersInjector. Nothing is resolved when
 * the factory is created; each get() call pulls a value from every provider at that moment.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStarSkyWishPresenter_Factory implements Factory<MyStarSkyWishPresenter> {

  private final Provider<MyStarSkyWishContract.Model> modelProvider;

  private final Provider<MyStarSkyWishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyStarSkyWishPresenter_Factory(
      Provider<MyStarSkyWishContract.Model> modelProvider,
      Provider<MyStarSkyWishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call constructs a new
   * presenter instead of returning an earlier one.
   */
  @Override
  public MyStarSkyWishPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static MyStarSkyWishPresenter provideInstance(
      Provider<MyStarSkyWishContract.Model> modelProvider,
      Provider<MyStarSkyWishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor arguments are resolved first, and the three field injections follow before the
    // instance is returned, so callers always receive a presenter whose injected fields are
    // already set.
    MyStarSkyWishPresenter instance =
        new MyStarSkyWishPresenter(modelProvider.get(), rootViewProvider.get());
    MyStarSkyWishPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyStarSkyWishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyStarSkyWishPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get() runs.
   */
  public static MyStarSkyWishPresenter_Factory create(
      Provider<MyStarSkyWishContract.Model> modelProvider,
      Provider<MyStarSkyWishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyStarSkyWishPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from an already resolved model and view without any field injection, so
   * mErrorHandler, mAppManager and mApplication are not set here and must be filled by a members
   * injector before the presenter is used.
   */
  public static MyStarSkyWishPresenter newMyStarSkyWishPresenter(
      MyStarSkyWishContract.Model model, MyStarSkyWishContract.View rootView) {
    return new MyStarSkyWishPresenter(model, rootView);
  }
}
