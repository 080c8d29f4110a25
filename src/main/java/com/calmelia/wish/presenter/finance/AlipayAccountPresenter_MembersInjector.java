/*
 * Fills the three field-injected dependencies of an existing AlipayAccountPresenter. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter.
 * AlipayAccountPresenter_Factory calls the same setters right after construction. The setters
 * write the fields directly, which compiles because the fields have package access and this class
 * is in the same package.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlipayAccountPresenter_MembersInjector implements MembersInjector<AlipayAccountPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AlipayAccountPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlipayAccountPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AlipayAccountPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlipayAccountPresenter instance) {
    // Calling this again reads the providers anew and overwrites the fields, for example after
    // onDestroy has set them to null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // No null check is made; a null value is stored as is.
  public static void injectMErrorHandler(AlipayAccountPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AlipayAccountPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AlipayAccountPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
