/*
 * Builds AddBankCardPresenter for Dagger: the model and view go into the constructor, and the
 * error handler, app manager and application are written to the fields right after through
 * AddBankCardPresenter_MembersInjector. The factory keeps no instance of its own; each get()
 * constructs a new presenter and pulls a fresh value from each of the five providers.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
  private final Provider<AddBankCardContract.Model> modelProvider;

  private final Provider<AddBankCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AddBankCardPresenter_Factory(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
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
  public AddBankCardPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Order matters: the presenter is constructed first and the three fields are injected
   * afterwards, so the constructor cannot use them.
   */
  public static AddBankCardPresenter provideInstance(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    AddBankCardPresenter instance =
        new AddBankCardPresenter(modelProvider.get(), rootViewProvider.get());
    AddBankCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddBankCardPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    AddBankCardPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static AddBankCardPresenter_Factory create(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankCardPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without field injection, so its error handler, app manager and
   * application stay null until set through the members injector.
   */
  public static AddBankCardPresenter newAddBankCardPresenter(
      AddBankCardContract.Model model, AddBankCardContract.View rootView) {
    return new AddBankCardPresenter(model, rootView);
  }
}
