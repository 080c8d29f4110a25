/*
 * Fills the three @Inject fields of an already constructed AddBankCardSecondPresenter.
 * injectMembers takes one value from each provider and writes it through the static inject
 * methods, which AddBankCardSecondPresenter_Factory also calls directly with values it has already
 * resolved. The fields have package access, so these setters must live in the presenter's package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardSecondPresenter_MembersInjector implements MembersInjector<AddBankCardSecondPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankCardSecondPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddBankCardSecondPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankCardSecondPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddBankCardSecondPresenter instance) {
    // Each call asks every provider again, so the fields hold whatever the providers return at
    // that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check; passing null clears the field.
   */
  public static void injectMErrorHandler(
      AddBankCardSecondPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AddBankCardSecondPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      AddBankCardSecondPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
