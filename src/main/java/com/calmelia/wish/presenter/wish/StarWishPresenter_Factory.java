/*
 * Builds a StarWishPresenter from five providers: get delegates to provideInstance, which calls
 * the constructor with the model and view, then sets the error handler, app manager and
 * application through the members injector's static methods in that order. No instance is cached,
 * so every get call yields a new presenter and calls each provider once.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarWishPresenter_Factory implements Factory<StarWishPresenter> {
  /**
   * The first two providers feed the constructor; the other three feed field injection.
   */
  private final Provider<StarWishContract.AllStarWishMapModel> modelProvider;

  private final Provider<StarWishContract.AllStarWishMapView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StarWishPresenter_Factory(
      Provider<StarWishContract.AllStarWishMapModel> modelProvider,
      Provider<StarWishContract.AllStarWishMapView> rootViewProvider,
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
  public StarWishPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Static so callers holding providers can build an instance without a factory object; field
   * injection happens only after the constructor returns, so the presenter's constructor cannot
   * use those fields.
   */
  public static StarWishPresenter provideInstance(
      Provider<StarWishContract.AllStarWishMapModel> modelProvider,
      Provider<StarWishContract.AllStarWishMapView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    StarWishPresenter instance =
        new StarWishPresenter(modelProvider.get(), rootViewProvider.get());
    StarWishPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    StarWishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StarWishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get runs.
   */
  public static StarWishPresenter_Factory create(
      Provider<StarWishContract.AllStarWishMapModel> modelProvider,
      Provider<StarWishContract.AllStarWishMapView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StarWishPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the three injected fields stay null unless the caller injects
   * them.
   */
  public static StarWishPresenter newStarWishPresenter(
      StarWishContract.AllStarWishMapModel model, StarWishContract.AllStarWishMapView rootView) {
    return new StarWishPresenter(model, rootView);
  }
}
