/*
 * Builds WishDeductionSettingPresenter instances for Dagger from five providers. get() delegates
 * to provideInstance, which first calls the constructor with the model and view and then sets the
 * three fields through the members injector's static setters, so a returned presenter is fully
 * injected. Nothing is cached: each get() asks every provider again and returns a new presenter.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishDeductionSettingPresenter_Factory implements Factory<WishDeductionSettingPresenter> {
  private final Provider<WishDeductionSettingContract.Model> modelProvider;

  private final Provider<WishDeductionSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public WishDeductionSettingPresenter_Factory(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.View> rootViewProvider,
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
  public WishDeductionSettingPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Static, so it can run without a factory instance. The constructor runs before the field
   * setters because fields can only be set on an object that already exists.
   */
  public static WishDeductionSettingPresenter provideInstance(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    WishDeductionSettingPresenter instance = new WishDeductionSettingPresenter(modelProvider.get(), rootViewProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static WishDeductionSettingPresenter_Factory create(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishDeductionSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from model and view only; its three fields stay null until the members
   * injector or a caller sets them.
   */
  public static WishDeductionSettingPresenter newWishDeductionSettingPresenter(
      WishDeductionSettingContract.Model model, WishDeductionSettingContract.View rootView) {
    return new WishDeductionSettingPresenter(model, rootView);
  }
}
