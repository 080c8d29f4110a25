/*
 * Builds LoversWishInsistPresenter objects for dependency injection. A call to get() resolves all
 * five providers and creates a new presenter. It passes the model and view to the constructor and
 * then sets the error handler, app manager and application fields through the static setters of
 * LoversWishInsistPresenter_MembersInjector. create only stores providers in a factory.
 * newLoversWishInsistPresenter constructs without any field injection.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoversWishInsistPresenter_Factory implements Factory<LoversWishInsistPresenter> {
  /**
   * The first two providers serve the constructor; the last three are read only for the field
   * setters called after it.
   */
  private final Provider<WishInsistContract.Model> modelProvider;

  private final Provider<WishInsistContract.LoversView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoversWishInsistPresenter_Factory(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.LoversView> rootViewProvider,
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
   * Hands off to provideInstance, so each call yields a separate presenter and none is kept.
   */
  @Override
  public LoversWishInsistPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static LoversWishInsistPresenter provideInstance(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.LoversView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection because the setters write into an existing object; the order
    // is error handler, app manager, application.
    LoversWishInsistPresenter instance =
        new LoversWishInsistPresenter(modelProvider.get(), rootViewProvider.get());
    LoversWishInsistPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LoversWishInsistPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    LoversWishInsistPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is resolved here; resolution waits until get() is called.
   */
  public static LoversWishInsistPresenter_Factory create(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.LoversView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoversWishInsistPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The three injected fields stay null on this path until something else injects them, and the
   * presenter's requests rely on mErrorHandler.
   */
  public static LoversWishInsistPresenter newLoversWishInsistPresenter(
      WishInsistContract.Model model, WishInsistContract.LoversView rootView) {
    return new LoversWishInsistPresenter(model, rootView);
  }
}
