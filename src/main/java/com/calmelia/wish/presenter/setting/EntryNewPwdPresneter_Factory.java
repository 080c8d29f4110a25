/*
 * Creates EntryNewPwdPresneter instances for Dagger, with a SettingPwdContract model and an
 * EntryNewPwdView as constructor arguments. get calls provideInstance, which builds the presenter
 * and then sets its error handler, app manager and application through
 * EntryNewPwdPresneter_MembersInjector's static setters. create only keeps the five providers.
 * newEntryNewPwdPresneter constructs an instance and leaves its injected fields unset.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntryNewPwdPresneter_Factory implements Factory<EntryNewPwdPresneter> {
  /**
   * The factory stores providers rather than values, so every value is resolved when a presenter
   * is built.
   */
  private final Provider<SettingPwdContract.Model> modelProvider;

  private final Provider<SettingPwdContract.EntryNewPwdView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EntryNewPwdPresneter_Factory(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.EntryNewPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a distinct presenter; any sharing must come from how the providers are
   * scoped.
   */
  @Override
  public EntryNewPwdPresneter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Five provider reads per presenter: model and view for the constructor, then the three field
   * values.
   */
  public static EntryNewPwdPresneter provideInstance(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.EntryNewPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before any field is injected, so the presenter cannot use the error
    // handler, app manager or application during construction.
    EntryNewPwdPresneter instance =
        new EntryNewPwdPresneter(modelProvider.get(), rootViewProvider.get());
    EntryNewPwdPresneter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EntryNewPwdPresneter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EntryNewPwdPresneter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; errors from a provider surface only when get is
   * called.
   */
  public static EntryNewPwdPresneter_Factory create(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.EntryNewPwdView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EntryNewPwdPresneter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Returns a presenter whose error handler, app manager and application were never assigned by
   * this method.
   */
  public static EntryNewPwdPresneter newEntryNewPwdPresneter(
      SettingPwdContract.Model model, SettingPwdContract.EntryNewPwdView rootView) {
    return new EntryNewPwdPresneter(model, rootView);
  }
}
