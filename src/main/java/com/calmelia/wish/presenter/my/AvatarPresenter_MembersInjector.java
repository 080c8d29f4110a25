/*
 * Fills the three field-injected dependencies of an AvatarPresenter that has already been built,
 * following Dagger's MembersInjector contract. The constructor stores one Provider per field.
 * injectMembers asks each provider for a value and passes it to a public static setter. Other code
 * can call those setters to set a single field without holding an injector.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AvatarPresenter_MembersInjector implements MembersInjector<AvatarPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AvatarPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AvatarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AvatarPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AvatarPresenter instance) {
    // Each call fetches values from the providers again, so injecting the same presenter twice
    // overwrites its fields with whatever the providers return then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the presenter's field directly, so this class only compiles while that field is
   * visible from this package.
   */
  public static void injectMErrorHandler(AvatarPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AvatarPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AvatarPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
