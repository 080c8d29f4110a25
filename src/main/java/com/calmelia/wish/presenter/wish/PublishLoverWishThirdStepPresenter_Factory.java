/*
 * Supplies PublishLoverWishThirdStepPresenter instances to Dagger. get() sends the five stored
 * providers to provideInstance. That method builds the presenter from a PublishWishContract.Model
 * and a LoversWishView, then assigns the error handler, app manager and application via the static
 * setters of PublishLoverWishThirdStepPresenter_MembersInjector. Every get() call fetches all five
 * dependencies again, so sharing between presenters depends on the providers.
 * newPublishLoverWishThirdStepPresenter constructs without those fields.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishLoverWishThirdStepPresenter_Factory
    implements Factory<PublishLoverWishThirdStepPresenter> {
  /**
   * Nothing is fetched from these providers until get() or provideInstance runs.
   */
  private final Provider<PublishWishContract.Model> modelProvider;

  private final Provider<PublishWishContract.LoversWishView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishLoverWishThirdStepPresenter_Factory(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversWishView> rootViewProvider,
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
   * No caching: every call ends in a new constructor call.
   */
  @Override
  public PublishLoverWishThirdStepPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static PublishLoverWishThirdStepPresenter provideInstance(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversWishView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The view must be a LoversWishView, the type the presenter reports the published id to.
    PublishLoverWishThirdStepPresenter instance =
        new PublishLoverWishThirdStepPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so the constructor sees none of the three injected values; callers
    // should use the presenter only after provideInstance returns.
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the providers in a new factory.
   */
  public static PublishLoverWishThirdStepPresenter_Factory create(
      Provider<PublishWishContract.Model> modelProvider,
      Provider<PublishWishContract.LoversWishView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishLoverWishThirdStepPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Leaves the three injected fields unset; publishCoupleWish needs the error handler, so the
   * caller must set it first.
   */
  public static PublishLoverWishThirdStepPresenter newPublishLoverWishThirdStepPresenter(
      PublishWishContract.Model model, PublishWishContract.LoversWishView rootView) {
    return new PublishLoverWishThirdStepPresenter(model, rootView);
  }
}
