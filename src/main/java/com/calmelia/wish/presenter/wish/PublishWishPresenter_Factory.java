/*
 * Assembles PublishWishPresenter instances for Dagger's Factory contract. It holds five providers.
 * get() feeds the model and view to the constructor, then feeds the error handler, app manager and
 * application to the field setters of PublishWishPresenter_MembersInjector, always in that order.
 * The class keeps no instance, so get() builds a new presenter each time.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishWishPresenter_Factory implements Factory<PublishWishPresenter> {
  /**
   * Constructor inputs; the next three providers are used only for field injection.
   */
  private final Provider<PublishWishContract.Model> modelProvider;

  private final Provider<PublishWishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishWishPresenter_Factory(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.View> rootViewProvider,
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
  public PublishWishPresenter get() {
    // Goes through provideInstance so both entry points share one construction order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static PublishWishPresenter provideInstance(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor is package-private, and this class can call it only because it lives in the
    // same package.
    PublishWishPresenter instance = new PublishWishPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters run after the constructor returns, so the constructor body cannot rely on
    // mErrorHandler, mAppManager or mApplication.
    PublishWishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishWishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishWishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishWishPresenter_Factory create(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new PublishWishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static PublishWishPresenter newPublishWishPresenter(PublishWishContract.Model model,
      PublishWishContract.View rootView) {
    // Builds through the constructor only, leaving all three injected fields unset.
    return new PublishWishPresenter(model, rootView);
  }
}
