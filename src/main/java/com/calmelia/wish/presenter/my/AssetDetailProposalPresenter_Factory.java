/*
 * Implements Dagger's Factory for AssetDetailProposalPresenter. It keeps providers for the shared
 * asset model, the WishProposalView, the error handler, AppManager and Application. get()
 * delegates to provideInstance, which constructs the presenter from the model and view and then
 * sets the other three fields through AssetDetailProposalPresenter_MembersInjector, reading every
 * provider again on each call. create bundles the providers into a factory, and
 * newAssetDetailProposalPresenter constructs a presenter with no field injection.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDetailProposalPresenter_Factory implements Factory<AssetDetailProposalPresenter> {
  private final Provider<AssetDetailContract.Model> modelProvider;

  private final Provider<AssetDetailContract.WishProposalView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AssetDetailProposalPresenter_Factory(Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.WishProposalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssetDetailProposalPresenter get() {
    // Every call produces a new presenter, because provideInstance stores nothing between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AssetDetailProposalPresenter provideInstance(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.WishProposalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives only the model and view. The three setter calls that follow must
    // finish before the presenter is used, because both request methods build subscribers from
    // mErrorHandler.
    AssetDetailProposalPresenter instance = new AssetDetailProposalPresenter(modelProvider.get(), rootViewProvider.get());
    AssetDetailProposalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetDetailProposalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AssetDetailProposalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssetDetailProposalPresenter_Factory create(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.WishProposalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AssetDetailProposalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AssetDetailProposalPresenter newAssetDetailProposalPresenter(
      AssetDetailContract.Model model, AssetDetailContract.WishProposalView rootView) {
    // The injected fields stay null on this path. A caller that uses it must set mErrorHandler
    // itself before calling onRefresh or loadMore.
    return new AssetDetailProposalPresenter(model, rootView);
  }
}
