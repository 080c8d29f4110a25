/*
 * Produces SupplementDeductionPresenter instances. provideInstance fetches the model and the
 * SupplementView and calls the package-private constructor. It then fills the three injected
 * fields with the static setters of SupplementDeductionPresenter_MembersInjector. get() forwards
 * its stored providers to provideInstance, and create builds the factory from five providers.
 * Sharing the presenter's package is what lets this class call the package-private constructor.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SupplementDeductionPresenter_Factory
    implements Factory<SupplementDeductionPresenter> {
  private final Provider<WishDeductionSettingContract.Model> modelProvider;

  /**
   * The view type is the contract's SupplementView, the same type the presenter's base class is
   * parameterised with.
   */
  private final Provider<WishDeductionSettingContract.SupplementView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SupplementDeductionPresenter_Factory(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.SupplementView> rootViewProvider,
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
  public SupplementDeductionPresenter get() {
    // No instance is cached; every get() builds and injects a new presenter.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static SupplementDeductionPresenter provideInstance(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.SupplementView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The three injected fields are not yet set while the constructor runs; they are filled only
    // after it returns.
    SupplementDeductionPresenter instance =
        new SupplementDeductionPresenter(modelProvider.get(), rootViewProvider.get());
    // If a provider throws here, the half-built presenter is discarded and the exception reaches
    // the caller of get().
    SupplementDeductionPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SupplementDeductionPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    SupplementDeductionPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SupplementDeductionPresenter_Factory create(
      Provider<WishDeductionSettingContract.Model> modelProvider,
      Provider<WishDeductionSettingContract.SupplementView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SupplementDeductionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds from the constructor arguments only. supplementDeduction would then hand a null
   * mErrorHandler to its subscriber unless the fields are injected first.
   */
  public static SupplementDeductionPresenter newSupplementDeductionPresenter(
      WishDeductionSettingContract.Model model,
      WishDeductionSettingContract.SupplementView rootView) {
    return new SupplementDeductionPresenter(model, rootView);
  }
}
