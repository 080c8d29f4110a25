/*
 * Creates HomePresenter objects for Dagger. get() passes the five stored providers to
 * provideInstance. provideInstance constructs the presenter from the model and view, then sets its
 * error handler, AppManager and Application through HomePresenter_MembersInjector's static
 * setters. No instance is kept, so every get() returns a new presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.HomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomePresenter get() {
    // Builds a fresh presenter per call; any sharing of presenters must be arranged by whatever
    // holds this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static HomePresenter provideInstance(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so the three injected fields cannot be used
    // inside the constructor.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are fetched only when get() or
   * provideInstance runs.
   */
  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving the three injected fields null until they are set
   * separately.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
