/*
 * Dagger factory that builds RealInfoModelPresenter from five providers. The model and view go to
 * the constructor, and the error handler, AppManager and Application are then set through the
 * members injector's static setters. get() makes a fresh presenter on every call and pulls one
 * value from each provider. create() only stores the providers and resolves nothing.
 * newRealInfoModelPresenter uses the constructor alone and leaves the three injected fields null.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.RealInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealInfoModelPresenter_Factory implements Factory<RealInfoModelPresenter> {
  /**
   * Providers are stored unresolved; each is asked for a value again on every get(), so scoping is
   * decided by the providers, not by this factory.
   */
  private final Provider<RealInfoContract.Model> modelProvider;

  private final Provider<RealInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RealInfoModelPresenter_Factory(
      Provider<RealInfoContract.Model> modelProvider,
      Provider<RealInfoContract.View> rootViewProvider,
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
  public RealInfoModelPresenter get() {
    // Uses the same static construction path that callers holding only providers can use.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static RealInfoModelPresenter provideInstance(
      Provider<RealInfoContract.Model> modelProvider,
      Provider<RealInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor arguments are resolved first; field injection follows only once the object
    // exists, in the order error handler, AppManager, Application.
    RealInfoModelPresenter instance =
        new RealInfoModelPresenter(modelProvider.get(), rootViewProvider.get());
    RealInfoModelPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RealInfoModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RealInfoModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealInfoModelPresenter_Factory create(
      Provider<RealInfoContract.Model> modelProvider,
      Provider<RealInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RealInfoModelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection: the returned presenter keeps null mErrorHandler, mAppManager and
   * mApplication until something injects them, so its request methods must not be called before
   * that.
   */
  public static RealInfoModelPresenter newRealInfoModelPresenter(
      RealInfoContract.Model model, RealInfoContract.View rootView) {
    return new RealInfoModelPresenter(model, rootView);
  }
}
