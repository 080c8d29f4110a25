/*
 * Builds AddBankCardSecondPresenter for Dagger: the model and SecondView go into the constructor,
 * and the error handler, app manager and application are written to the fields right after through
 * AddBankCardSecondPresenter_MembersInjector. No instance is kept here; each get() constructs a
 * new presenter and takes a fresh value from each of the five providers.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardSecondPresenter_Factory implements Factory<AddBankCardSecondPresenter> {
  private final Provider<AddBankCardContract.Model> modelProvider;

  private final Provider<AddBankCardContract.SecondView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AddBankCardSecondPresenter_Factory(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.SecondView> rootViewProvider,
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
  public AddBankCardSecondPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The presenter is constructed before the three fields are injected, so none of them can be used
   * inside its constructor.
   */
  public static AddBankCardSecondPresenter provideInstance(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.SecondView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    AddBankCardSecondPresenter instance =
        new AddBankCardSecondPresenter(modelProvider.get(), rootViewProvider.get());
    AddBankCardSecondPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddBankCardSecondPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    AddBankCardSecondPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static AddBankCardSecondPresenter_Factory create(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.SecondView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankCardSecondPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without field injection, so its error handler, app manager and
   * application stay null until the members injector sets them; calling accountOpen before that
   * would hand a null handler to the subscriber.
   */
  public static AddBankCardSecondPresenter newAddBankCardSecondPresenter(
      AddBankCardContract.Model model, AddBankCardContract.SecondView rootView) {
    return new AddBankCardSecondPresenter(model, rootView);
  }
}
