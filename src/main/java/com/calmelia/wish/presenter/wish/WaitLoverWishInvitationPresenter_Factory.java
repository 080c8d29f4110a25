/*
 * Creates WaitLoverWishInvitationPresenter instances from five providers. get forwards to
 * provideInstance, which constructs the presenter from the model and wait-view providers and then
 * injects the error handler, app manager and application, in that order, using the members
 * injector's static setters. Nothing is cached, so every get call builds a new presenter and calls
 * each of the five providers once.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitLoverWishInvitationPresenter_Factory implements Factory<WaitLoverWishInvitationPresenter> {
  /**
   * Used for the constructor arguments together with rootViewProvider; the remaining three serve
   * field injection.
   */
  private final Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider;

  private final Provider<LoverWishInvitationContract.WaitView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitLoverWishInvitationPresenter_Factory(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.WaitView> rootViewProvider,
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
  public WaitLoverWishInvitationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Field injection follows the constructor, so those fields are null while the constructor runs;
   * a provider that throws stops the build before the presenter is returned.
   */
  public static WaitLoverWishInvitationPresenter provideInstance(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.WaitView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model provider is read before the view provider, matching the constructor's argument
    // order.
    WaitLoverWishInvitationPresenter instance =
        new WaitLoverWishInvitationPresenter(modelProvider.get(), rootViewProvider.get());
    WaitLoverWishInvitationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WaitLoverWishInvitationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    WaitLoverWishInvitationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; they are first called by get.
   */
  public static WaitLoverWishInvitationPresenter_Factory create(
      Provider<LoverWishInvitationContract.LoverWishInvitationModel> modelProvider,
      Provider<LoverWishInvitationContract.WaitView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitLoverWishInvitationPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the error handler, app manager and application are left null until something
   * injects them.
   */
  public static WaitLoverWishInvitationPresenter newWaitLoverWishInvitationPresenter(
      LoverWishInvitationContract.LoverWishInvitationModel model,
      LoverWishInvitationContract.WaitView rootView) {
    return new WaitLoverWishInvitationPresenter(model, rootView);
  }
}
