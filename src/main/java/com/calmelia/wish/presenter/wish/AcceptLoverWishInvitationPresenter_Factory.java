/*
 * Creates AcceptLoverWishInvitationPresenter instances for Dagger from providers of the model, the
 * accept view, the error handler, the app manager and the application. get() passes the stored
 * providers to provideInstance, which builds the presenter through its constructor and then sets
 * the three fields with the members injector's static setters. Nothing is cached, so every get()
 * yields a new presenter built from fresh provider values.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptLoverWishInvitationPresenter_Factory implements Factory<AcceptLoverWishInvitationPresenter> {
  private final Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider;

  private final Provider<LoverWishInvitationContract.AcceptView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling any; lookups happen in get().
   */
  public AcceptLoverWishInvitationPresenter_Factory(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.AcceptView> rootViewProvider,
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
  public AcceptLoverWishInvitationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor first and the field setters after, since fields can only be set on an
   * object that exists; the returned presenter has all five dependencies.
   */
  public static AcceptLoverWishInvitationPresenter provideInstance(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.AcceptView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    AcceptLoverWishInvitationPresenter instance = new AcceptLoverWishInvitationPresenter(modelProvider.get(), rootViewProvider.get());
    AcceptLoverWishInvitationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcceptLoverWishInvitationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AcceptLoverWishInvitationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AcceptLoverWishInvitationPresenter_Factory create(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.AcceptView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AcceptLoverWishInvitationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model and view are set, but mErrorHandler, mAppManager and
   * mApplication stay null until injected separately.
   */
  public static AcceptLoverWishInvitationPresenter newAcceptLoverWishInvitationPresenter(
      LoverWishInvitationContract.LoverWishInvitationModel model,
      LoverWishInvitationContract.AcceptView rootView) {
    return new AcceptLoverWishInvitationPresenter(model, rootView);
  }
}
