/*
 * Builds fully wired PublishLoversWishPresenter objects for Dagger's Factory interface. The five
 * providers are stored at construction. Each get() first pulls a model and a lovers view for the
 * presenter's constructor. It then pulls an error handler, an app manager and an application and
 * passes them to the static setters of PublishLoversWishPresenter_MembersInjector. No instance is
 * kept, so every get() returns a new presenter and calls each provider exactly once.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishLoversWishPresenter_Factory
    implements Factory<PublishLoversWishPresenter> {
  /**
   * The model and view providers feed the constructor; the other three providers feed fields that
   * are set only after the object exists.
   */
  private final Provider<PublishWishContract.Model> modelProvider;

  private final Provider<PublishWishContract.LoversView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishLoversWishPresenter_Factory(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversView> rootViewProvider,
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
  public PublishLoversWishPresenter get() {
    // Delegates to the static path, so a Factory call and a direct provideInstance call build the
    // presenter in the same order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static PublishLoversWishPresenter provideInstance(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the field setters, because they write into this instance;
    // if any provider throws, the exception propagates and no presenter is returned.
    PublishLoversWishPresenter instance = new PublishLoversWishPresenter(modelProvider.get(), rootViewProvider.get());
    PublishLoversWishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishLoversWishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishLoversWishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishLoversWishPresenter_Factory create(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new PublishLoversWishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so none of the three injected fields is set on the returned
   * presenter.
   */
  public static PublishLoversWishPresenter newPublishLoversWishPresenter(
      PublishWishContract.Model model, PublishWishContract.LoversView rootView) {
    return new PublishLoversWishPresenter(model, rootView);
  }
}
