/*
 * Builds BindPhonePresenter objects for Dagger. get() delegates to provideInstance, which runs the
 * constructor with the model and view. It then sets the three injected fields through the static
 * setters of BindPhonePresenter_MembersInjector. Because construction comes first, those fields
 * are still null while the constructor runs. Nothing is cached here, so each get() produces a
 * separate presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.BindPhoneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BindPhonePresenter_Factory(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static BindPhonePresenter provideInstance(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is queried once per presenter: model and view first, for the constructor, then
    // the error handler, AppManager and Application, in that order.
    BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    BindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is asked for a value until get() runs.
   */
  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BindPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. A presenter made here has no error handler, AppManager or
   * Application until injectMembers or the static setters fill them.
   */
  public static BindPhonePresenter newBindPhonePresenter(BindPhoneContract.Model model,
      BindPhoneContract.View rootView) {
    return new BindPhonePresenter(model, rootView);
  }
}
