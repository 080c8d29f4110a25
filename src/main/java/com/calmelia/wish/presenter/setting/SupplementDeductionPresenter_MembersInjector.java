/*
 * Fills the three @Inject fields of SupplementDeductionPresenter. An injector object keeps one
 * provider per field. On injectMembers it fetches a value from each and hands it to a static
 * setter. SupplementDeductionPresenter_Factory also calls those setters directly, using values it
 * already holds.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SupplementDeductionPresenter_MembersInjector
    implements MembersInjector<SupplementDeductionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without checking them; a null provider fails only when injectMembers
   * calls get on it.
   */
  public SupplementDeductionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SupplementDeductionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SupplementDeductionPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SupplementDeductionPresenter instance) {
    // Calls follow field declaration order; none of the setters reads another field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that replaces any earlier value. Injecting again after onDestroy would
   * restore the references it cleared.
   */
  public static void injectMErrorHandler(
      SupplementDeductionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      SupplementDeductionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      SupplementDeductionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
