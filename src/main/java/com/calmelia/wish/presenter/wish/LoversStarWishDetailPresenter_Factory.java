/*
 * Builds LoversStarWishDetailPresenter objects for dependency injection from five providers. Each
 * get() call resolves every provider and returns a new presenter. The model and view go to the
 * constructor. The error handler, app manager and application are then written into the
 * presenter's fields through the static setters of LoversStarWishDetailPresenter_MembersInjector.
 * The static create method only wraps providers into a factory, while
 * newLoversStarWishDetailPresenter runs the constructor alone and leaves the three injected fields
 * unset.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoversStarWishDetailPresenter_Factory implements Factory<LoversStarWishDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the other three providers are read only for
   * field injection once the object exists.
   */
  private final Provider<StarWishContract.StarWishDetailModel> modelProvider;

  private final Provider<StarWishContract.LoversStarWishDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoversStarWishDetailPresenter_Factory(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.LoversStarWishDetailView> rootViewProvider,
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
   * Delegates to provideInstance, so nothing is cached here and every call yields a separate
   * presenter built from fresh provider values.
   */
  @Override
  public LoversStarWishDetailPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static LoversStarWishDetailPresenter provideInstance(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.LoversStarWishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the setters need an existing instance; the fields are
    // then filled in a fixed order: error handler, then app manager, then application.
    LoversStarWishDetailPresenter instance =
        new LoversStarWishDetailPresenter(modelProvider.get(), rootViewProvider.get());
    LoversStarWishDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LoversStarWishDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    LoversStarWishDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get() is called.
   */
  public static LoversStarWishDetailPresenter_Factory create(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.LoversStarWishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoversStarWishDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mErrorHandler, mAppManager and mApplication keep their
   * default of null unless the caller injects them separately, for example through the members
   * injector.
   */
  public static LoversStarWishDetailPresenter newLoversStarWishDetailPresenter(
      StarWishContract.StarWishDetailModel model,
      StarWishContract.LoversStarWishDetailView rootView) {
    return new LoversStarWishDetailPresenter(model, rootView);
  }
}
