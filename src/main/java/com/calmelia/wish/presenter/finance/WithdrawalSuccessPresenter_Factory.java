/*
 * Builds WithdrawalSuccessPresenter instances for Dagger. The constructor stores the providers for
 * the model, success view, error handler, app manager and application. get() forwards them to
 * provideInstance, which constructs the presenter from the model and view, then writes the three
 * remaining fields through WithdrawalSuccessPresenter_MembersInjector. Each get() returns a new
 * presenter and asks every provider for a value again.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalSuccessPresenter_Factory implements Factory<WithdrawalSuccessPresenter> {
  private final Provider<WithdrawalContract.Model> modelProvider;

  /**
   * Provides WithdrawalContract.SuccessView, not WithdrawalContract.View, so this presenter uses
   * the same Model type as WithdrawalPresenter but is bound to a different view.
   */
  private final Provider<WithdrawalContract.SuccessView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalSuccessPresenter_Factory(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.SuccessView> rootViewProvider,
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
  public WithdrawalSuccessPresenter get() {
    // Delegates to the static method, so every construction path injects in one fixed order.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static WithdrawalSuccessPresenter provideInstance(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.SuccessView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first; mErrorHandler, mAppManager and mApplication stay null
    // until the three setter calls below run. withdrawResult relies on mErrorHandler being set.
    WithdrawalSuccessPresenter instance =
        new WithdrawalSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    WithdrawalSuccessPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WithdrawalSuccessPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    WithdrawalSuccessPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static WithdrawalSuccessPresenter_Factory create(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.SuccessView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection, so the presenter it returns has no error handler, app manager or
   * application; a caller must set these before calling withdrawResult.
   */
  public static WithdrawalSuccessPresenter newWithdrawalSuccessPresenter(
      WithdrawalContract.Model model, WithdrawalContract.SuccessView rootView) {
    return new WithdrawalSuccessPresenter(model, rootView);
  }
}
