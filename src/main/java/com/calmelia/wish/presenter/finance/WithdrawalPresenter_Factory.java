/*
 * Builds WithdrawalPresenter instances for Dagger. The constructor stores five providers, and
 * get() passes them to provideInstance. provideInstance builds the presenter from the model and
 * view, then sets its error handler, app manager and application fields through
 * WithdrawalPresenter_MembersInjector. Each call to get() asks every provider for a value and
 * returns a new presenter. Whether the injected objects are shared between presenters depends on
 * how the providers are scoped.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  /**
   * Supplies the first constructor argument; it is read once per get() call, together with
   * rootViewProvider.
   */
  private final Provider<WithdrawalContract.Model> modelProvider;

  private final Provider<WithdrawalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalPresenter_Factory(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.View> rootViewProvider,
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
  public WithdrawalPresenter get() {
    // Delegates to the static method, so get() and any caller that holds its own providers build
    // and inject the presenter in the same order.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static WithdrawalPresenter provideInstance(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the field injection follows, because the three fields are
    // written onto an object that already exists; until the calls below finish, those fields are
    // unset.
    WithdrawalPresenter instance =
        new WithdrawalPresenter(modelProvider.get(), rootViewProvider.get());
    WithdrawalPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WithdrawalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WithdrawalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is asked for a value until get() is called.
   */
  public static WithdrawalPresenter_Factory create(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from a model and view alone, so mErrorHandler, mAppManager and mApplication
   * stay unset; a caller must assign them separately, for example with the
   * WithdrawalPresenter_MembersInjector setters.
   */
  public static WithdrawalPresenter newWithdrawalPresenter(
      WithdrawalContract.Model model, WithdrawalContract.View rootView) {
    return new WithdrawalPresenter(model, rootView);
  }
}
