/*
 * Dagger factory that builds WalletDetailPresenter from five providers. The wallet model and
 * detail view go to the constructor, then the error handler, AppManager and Application are
 * assigned through the members injector's static setters. Every get() creates a new presenter and
 * pulls a fresh value from each provider. create() merely stores the providers, and
 * newWalletDetailPresenter builds a presenter without any field injection.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletDetailPresenter_Factory
    implements Factory<WalletDetailPresenter> {
  /**
   * Held unresolved; every get() asks each provider again, so whether instances are shared depends
   * on the providers, not on this class.
   */
  private final Provider<WalletContract.WalletModel> modelProvider;

  private final Provider<WalletContract.WalletDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletDetailPresenter_Factory(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletDetailView> rootViewProvider,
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
  public WalletDetailPresenter get() {
    // Routes through the static method so one construction sequence serves both instance and
    // static callers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static WalletDetailPresenter provideInstance(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, and the fields are set in the order error
    // handler, AppManager, Application; the presenter's constructor therefore cannot use them.
    WalletDetailPresenter instance =
        new WalletDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WalletDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WalletDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    WalletDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static WalletDetailPresenter_Factory create(
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Returns a presenter whose three injected fields stay null; onRefresh or loadMore would then
   * build subscribers with a null handler unless injection happens first.
   */
  public static WalletDetailPresenter newWalletDetailPresenter(
      WalletContract.WalletModel model, WalletContract.WalletDetailView rootView) {
    return new WalletDetailPresenter(model, rootView);
  }
}
