/*
 * Builds BankCardListPresenter objects for Dagger. get() reads all five providers, passes the
 * model and view to the presenter's constructor, and then sets the error handler, app manager and
 * application fields through the static setters of BankCardListPresenter_MembersInjector. The
 * constructor always runs before the fields are set, so those three fields are still null while it
 * executes. Each get() call makes a new presenter, and whether one is shared depends on how
 * callers scope this factory.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.BankCardListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  /**
   * The factory holds providers rather than values, so the values are drawn when get() runs, not
   * when the factory is created.
   */
  private final Provider<BankCardListContract.Model> modelProvider;

  private final Provider<BankCardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardListPresenter_Factory(
      Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> rootViewProvider,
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
  public BankCardListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Static so callers holding only the providers can build a presenter with all fields set. Each
   * provider is read once per call: model, view, then the three field values.
   */
  public static BankCardListPresenter provideInstance(
      Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    BankCardListPresenter instance = new BankCardListPresenter(modelProvider.get(), rootViewProvider.get());
    BankCardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BankCardListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BankCardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static BankCardListPresenter_Factory create(
      Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mErrorHandler, mAppManager and mApplication stay null until
   * something such as the members injector sets them.
   */
  public static BankCardListPresenter newBankCardListPresenter(BankCardListContract.Model model,
      BankCardListContract.View rootView) {
    return new BankCardListPresenter(model, rootView);
  }
}
