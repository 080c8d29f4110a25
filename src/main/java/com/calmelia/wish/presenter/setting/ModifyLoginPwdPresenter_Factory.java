/*
 * Creates ModifyLoginPwdPresenter objects from stored providers. get() passes them to
 * provideInstance, which resolves a SettingPwdContract model and ModifyLoginPwdView for the
 * two-argument constructor. It then assigns the error handler, app manager and application through
 * ModifyLoginPwdPresenter_MembersInjector's static setters. Each call builds a new presenter and
 * asks every provider again. newModifyLoginPwdPresenter builds one through the constructor alone,
 * without the field injection.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyLoginPwdPresenter_Factory
    implements Factory<ModifyLoginPwdPresenter> {
  /**
   * Providers are stored instead of values, which defers the creation of the model and view until
   * get() is called.
   */
  private final Provider<SettingPwdContract.Model> modelProvider;

  private final Provider<SettingPwdContract.ModifyLoginPwdView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyLoginPwdPresenter_Factory(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.ModifyLoginPwdView> rootViewProvider,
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
  public ModifyLoginPwdPresenter get() {
    // get() and the static provideInstance share one construction path, so presenters are wired
    // the same way however the factory is used.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ModifyLoginPwdPresenter provideInstance(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.ModifyLoginPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor dependencies are resolved first. The three field setters below act on this
    // instance, so they can only run after it exists.
    ModifyLoginPwdPresenter instance = new ModifyLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
    ModifyLoginPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyLoginPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ModifyLoginPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyLoginPwdPresenter_Factory create(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.ModifyLoginPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are wrapped in a new factory without being resolved.
    return new ModifyLoginPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * This is a constructor-only build. mErrorHandler, mAppManager and mApplication are not assigned
   * here.
   */
  public static ModifyLoginPwdPresenter newModifyLoginPwdPresenter(SettingPwdContract.Model model, SettingPwdContract.ModifyLoginPwdView rootView) {
    return new ModifyLoginPwdPresenter(model, rootView);
  }
}
