/*
 * Dagger factory for WishDetailPresenter, taking the followed-wish detail model and view plus
 * providers for the error handler, app manager and application. Each get call resolves all five
 * providers, constructs the presenter with the first two, then fills the remaining three fields
 * through WishDetailPresenter_MembersInjector, returning a new instance every time.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishDetailPresenter_Factory implements Factory<WishDetailPresenter> {
  private final Provider<StarWishContract.StarWishDetailModel> modelProvider;

  private final Provider<StarWishContract.WishDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WishDetailPresenter_Factory(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.WishDetailView> rootViewProvider,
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
  public WishDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Static so callers holding providers can build an instance without the factory; the order
   * matters because the setters need the constructed object.
   */
  public static WishDetailPresenter provideInstance(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.WishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection covers only model and view; the later setters supply the error handler
    // that every presenter method hands to its subscriber.
    WishDetailPresenter instance = new WishDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WishDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WishDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so resolution is deferred to get.
   */
  public static WishDetailPresenter_Factory create(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.WishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the returned presenter has null mErrorHandler, mAppManager and
   * mApplication until injected separately.
   */
  public static WishDetailPresenter newWishDetailPresenter(
      StarWishContract.StarWishDetailModel model, StarWishContract.WishDetailView rootView) {
    return new WishDetailPresenter(model, rootView);
  }
}
