/*
 * Builds a fully wired WishDeductionSettingPresenter for Dagger from five providers. Construction
 * happens in two steps: the model and view go through the constructor, and then the error handler,
 * app manager and application are assigned to fields through
 * WishDeductionSettingPresenter_MembersInjector. Each call to get() asks every provider for a
 * value again, so whether instances are shared depends on the providers passed in, not on this
 * class.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishDeductionSettingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishDeductionSettingPresenter_Factory
    implements Factory<WishDeductionSettingPresenter> {
  /**
   * Provides the model passed to the presenter constructor as its first argument.
   */
  private final Provider<WishDeductionSettingContract.Model> modelProvider;

  /**
   * Provides the view passed to the presenter constructor as its second argument.
   */
  private final Provider<WishDeductionSettingContract.View> rootViewProvider;

  /**
   * The last three providers are not constructor inputs; their values are set as fields after the
   * presenter is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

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

  /**
   * Delegates to provideInstance with the stored providers, so each call returns a new presenter.
   */
  @Override
  public WishDeductionSettingPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before any field injection, so the three injected fields are still unset
   * while the constructor runs and must not be read there.
   */
  public static WishDeductionSettingPresenter provideInstance(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    WishDeductionSettingPresenter instance =
        new WishDeductionSettingPresenter(modelProvider.get(), rootViewProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    WishDeductionSettingPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point for creating the factory; it only stores the providers and calls none of
   * them until get().
   */
  public static WishDeductionSettingPresenter_Factory create(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishDeductionSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from a model and view only, with no field injection, so the error handler,
   * app manager and application are left unset.
   */
  public static WishDeductionSettingPresenter newWishDeductionSettingPresenter(
      WishDeductionSettingContract.Model model, WishDeductionSettingContract.View rootView) {
    return new WishDeductionSettingPresenter(model, rootView);
  }
}
