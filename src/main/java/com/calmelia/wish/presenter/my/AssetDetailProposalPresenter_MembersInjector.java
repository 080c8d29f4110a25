/*
 * Writes the error handler, AppManager and Application into an existing
 * AssetDetailProposalPresenter. injectMembers pulls one value from each stored provider per call
 * and passes it to the matching static setter. AssetDetailProposalPresenter_Factory also calls
 * these setters right after construction. Because they assign package-private fields directly,
 * this class must stay in the presenter's package.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDetailProposalPresenter_MembersInjector implements MembersInjector<AssetDetailProposalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AssetDetailProposalPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssetDetailProposalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AssetDetailProposalPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssetDetailProposalPresenter instance) {
    // The three assignments are independent of each other. Calling injectMembers again overwrites
    // each field with whatever its provider returns at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(AssetDetailProposalPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AssetDetailProposalPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AssetDetailProposalPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
