/*
 * Implements Dagger's Factory for AvatarPresenter. It stores providers for the user model, the
 * AvatarView, the error handler, AppManager and Application. get() delegates to provideInstance,
 * which builds a new presenter from the model and view on every call and then sets the other three
 * fields through AvatarPresenter_MembersInjector. create wraps the providers, and
 * newAvatarPresenter skips field injection entirely.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.UserContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarPresenter_Factory implements Factory<AvatarPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.AvatarView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AvatarPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AvatarView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AvatarPresenter get() {
    // Each call returns a separate presenter, because nothing is cached between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AvatarPresenter provideInstance(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AvatarView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The presenter must exist before its fields can be set, so construction comes first. The
    // three setters then fill mErrorHandler, mAppManager and mApplication before the presenter is
    // returned.
    AvatarPresenter instance = new AvatarPresenter(modelProvider.get(), rootViewProvider.get());
    AvatarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AvatarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AvatarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AvatarPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AvatarView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AvatarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // The returned presenter has null injected fields. Its requests build subscribers from
  // mErrorHandler, so that field must be set before uploadFile or updateUserInfo is called.
  public static AvatarPresenter newAvatarPresenter(UserContract.Model model,
      UserContract.AvatarView rootView) {
    return new AvatarPresenter(model, rootView);
  }
}
