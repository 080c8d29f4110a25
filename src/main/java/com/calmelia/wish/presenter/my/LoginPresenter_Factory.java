/*
 * Produces LoginPresenter objects for Dagger. get() forwards the five stored providers to
 * provideInstance. provideInstance calls the constructor with the login model and view, then fills
 * the three injected fields through LoginPresenter_MembersInjector's static setters. Since the
 * constructor runs first, those fields are null during construction. Nothing is cached, so each
 * get() yields a new presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.LoginContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.LoginModel> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPresenter_Factory(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginPresenter get() {
    // Delegates to the static method so the same construction steps serve both this instance and
    // callers holding only providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Model and view are fetched once here; the error handler, AppManager and Application follow,
    // each fetched once, in that order.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no value is requested until get() runs.
   */
  public static LoginPresenter_Factory create(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the resulting presenter lacks its error handler, AppManager and Application
   * until they are injected separately.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.LoginModel model,
      LoginContract.LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
