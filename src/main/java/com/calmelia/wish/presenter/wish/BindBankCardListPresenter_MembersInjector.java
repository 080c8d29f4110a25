/*
 * Sets the error handler, app manager and application fields on an existing
 * BindBankCardListPresenter. injectMembers takes one value from each stored provider and passes it
 * to a static setter, which assigns the presenter's field directly. Because the setters are
 * static, BindBankCardListPresenter_Factory calls them too, right after construction. This works
 * only while those fields remain visible within this package.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankCardListPresenter_MembersInjector implements MembersInjector<BindBankCardListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBankCardListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Fills all three fields in a fixed order. Running it twice replaces the earlier values with new
   * ones from the providers.
   */
  @Override
  public void injectMembers(BindBankCardListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so passing null clears the field.
   */
  public static void injectMErrorHandler(BindBankCardListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BindBankCardListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BindBankCardListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
