/*
 * Creates StarWishDetailPresenter instances for Dagger's Factory interface. It keeps five
 * providers. get() resolves the detail model and detail view for the constructor, then resolves
 * the error handler, app manager and application and sets them through
 * StarWishDetailPresenter_MembersInjector. No instance is kept, so each get() builds a new
 * presenter and calls each provider once.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarWishDetailPresenter_Factory implements Factory<StarWishDetailPresenter> {
  /**
   * Passed to the constructor together with the view provider; the remaining three providers are
   * used only for field injection.
   */
  private final Provider<StarWishContract.StarWishDetailModel> modelProvider;

  private final Provider<StarWishContract.StarWishDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StarWishDetailPresenter_Factory(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.StarWishDetailView> rootViewProvider,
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
  public StarWishDetailPresenter get() {
    // Shares provideInstance with static callers, so both paths wire the presenter in the same
    // order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StarWishDetailPresenter provideInstance(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.StarWishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the setters need an instance; if any provider throws, no
    // presenter is returned.
    StarWishDetailPresenter instance = new StarWishDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting the fields after construction means the constructor body cannot use mErrorHandler,
    // mAppManager or mApplication.
    StarWishDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StarWishDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StarWishDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StarWishDetailPresenter_Factory create(
      Provider<StarWishContract.StarWishDetailModel> modelProvider,
      Provider<StarWishContract.StarWishDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; they are first called in get().
    return new StarWishDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static StarWishDetailPresenter newStarWishDetailPresenter(
      StarWishContract.StarWishDetailModel model, StarWishContract.StarWishDetailView rootView) {
    // Uses the constructor alone, so the three injected fields are not set on the result.
    return new StarWishDetailPresenter(model, rootView);
  }
}
