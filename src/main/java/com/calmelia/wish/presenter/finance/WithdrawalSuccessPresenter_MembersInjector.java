/*
 * Fills the field-injected dependencies of a WithdrawalSuccessPresenter that has already been
 * built. injectMembers reads the error handler, app manager and application providers once per
 * call and passes each value to a static setter that writes the presenter field directly.
 * WithdrawalSuccessPresenter_Factory.provideInstance calls the same static setters after
 * construction, so both paths leave the presenter in the same state. The direct field writes
 * compile because this class is in the presenter's package.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalSuccessPresenter_MembersInjector implements MembersInjector<WithdrawalSuccessPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalSuccessPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the MembersInjector interface; the providers are only stored here.
   */
  public static MembersInjector<WithdrawalSuccessPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalSuccessPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls each provider on every invocation, in a fixed order. Re-injecting a presenter after
   * onDestroy has nulled its fields assigns them again.
   */
  @Override
  public void injectMembers(WithdrawalSuccessPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with no null check; a null argument leaves the handler unset.
   */
  public static void injectMErrorHandler(
      WithdrawalSuccessPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WithdrawalSuccessPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the Application directly; the presenter holds this reference until its onDestroy sets
   * it to null.
   */
  public static void injectMApplication(
      WithdrawalSuccessPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
