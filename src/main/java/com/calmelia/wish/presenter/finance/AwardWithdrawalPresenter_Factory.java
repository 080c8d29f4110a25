/*
 * Builds AwardWithdrawalPresenter instances from five providers. get calls provideInstance, which
 * constructs the presenter with the WithdrawalContract model and AwardView. It then sets the three
 * annotated fields through AwardWithdrawalPresenter_MembersInjector. Because the fields are set
 * only after the constructor returns, the constructor cannot use them.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwardWithdrawalPresenter_Factory implements Factory<AwardWithdrawalPresenter> {
  private final Provider<WithdrawalContract.Model> modelProvider;

  private final Provider<WithdrawalContract.AwardView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // The providers are only stored here; none is read until get is called.
  public AwardWithdrawalPresenter_Factory(Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.AwardView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Delegates to the static provideInstance, so the same construction path can be reached without
  // a factory object.
  @Override
  public AwardWithdrawalPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AwardWithdrawalPresenter provideInstance(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.AwardView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Each call yields a new presenter and reads every provider once, in this order: model, view,
    // error handler, app manager, application.
    AwardWithdrawalPresenter instance = new AwardWithdrawalPresenter(modelProvider.get(), rootViewProvider.get());
    AwardWithdrawalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AwardWithdrawalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AwardWithdrawalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // A static way to obtain the factory, equivalent to calling the constructor.
  public static AwardWithdrawalPresenter_Factory create(
      Provider<WithdrawalContract.Model> modelProvider,
      Provider<WithdrawalContract.AwardView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AwardWithdrawalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Constructs the presenter without field injection. The three annotated fields stay null, so
  // withdrawal and the query methods would build their subscribers with a null error handler.
  public static AwardWithdrawalPresenter newAwardWithdrawalPresenter(
      WithdrawalContract.Model model, WithdrawalContract.AwardView rootView) {
    return new AwardWithdrawalPresenter(model, rootView);
  }
}
