/*
 * Creates MainPresenter instances from five providers. The model and view go to the constructor,
 * and the error handler, app manager and application are then written into fields through
 * MainPresenter_MembersInjector's static setters. get delegates to provideInstance, which calls
 * every provider again each time, so whether values are shared depends on the providers, not on
 * this class. create wraps the providers into a factory, and newMainPresenter builds a presenter
 * without any field injection.
 */
package com.calmelia.wish.presenter;

import android.app.Application;

import com.calmelia.wish.contract.MainContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The providers are fixed at construction. The parameter order for the constructor, create and
   * provideInstance is model, view, error handler, app manager, application, which differs from
   * the field order in MainPresenter.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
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
  public MainPresenter get() {
    // No caching happens here: each call builds a new presenter and asks each provider for a
    // value.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so the injected fields are still null
    // while the constructor runs. MainPresenter's constructor only calls super, so nothing reads
    // them during construction.
    MainPresenter instance =
        new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the order error handler, app manager, application, the same order
    // injectMembers uses.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * The result has mErrorHandler, mAppManager and mApplication still null. checkVersion passes
   * mErrorHandler to its subscriber, so the caller has to inject the fields before using it.
   */
  public static MainPresenter newMainPresenter(
      MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
