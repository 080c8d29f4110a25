/*
 * Fills the three field-injected dependencies of a WithdrawalPresenter that has already been
 * built. injectMembers reads each provider once per call and hands the value to a static setter,
 * which writes the presenter field directly. WithdrawalPresenter_Factory.provideInstance calls the
 * same static setters, so both paths assign the fields the same way. The direct writes compile
 * because this class is in the presenter's package and the fields are not private.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenter_MembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class; the providers are stored
   * here and not yet called.
   */
  public static MembersInjector<WithdrawalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Sets the error handler, app manager and application, in that order. Every call asks each
   * provider again, so injecting the same presenter twice can replace its fields with different
   * objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check; passing null clears the field.
   */
  public static void injectMErrorHandler(
      WithdrawalPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WithdrawalPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(WithdrawalPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
