/*
 * Creates PromotionPresenter instances for Dagger. get() delegates to provideInstance, which
 * fetches the model and view to call the constructor, then sets the error handler, app manager and
 * application through PromotionPresenter_MembersInjector's static methods. Each request therefore
 * queries all five providers again. newPromotionPresenter builds a presenter without those three
 * fields.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PromotionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotionPresenter_Factory implements Factory<PromotionPresenter> {
  /**
   * The providers are kept unread until a presenter is requested.
   */
  private final Provider<PromotionContract.Model> modelProvider;

  private final Provider<PromotionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PromotionPresenter_Factory(
      Provider<PromotionContract.Model> modelProvider,
      Provider<PromotionContract.View> rootViewProvider,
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
   * Produces a separate presenter per call; any sharing comes from the providers, not from this
   * class.
   */
  @Override
  public PromotionPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static PromotionPresenter provideInstance(
      Provider<PromotionContract.Model> modelProvider,
      Provider<PromotionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The view provider must yield the screen this presenter drives, because the presenter sends
    // every result and failure to it.
    PromotionPresenter instance =
        new PromotionPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters run after the constructor, so the constructor cannot use these values.
    PromotionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PromotionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PromotionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static PromotionPresenter_Factory create(
      Provider<PromotionContract.Model> modelProvider,
      Provider<PromotionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PromotionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection, so onRefresh and loadMore would have no error handler unless the fields
   * are set separately.
   */
  public static PromotionPresenter newPromotionPresenter(
      PromotionContract.Model model, PromotionContract.View rootView) {
    return new PromotionPresenter(model, rootView);
  }
}
