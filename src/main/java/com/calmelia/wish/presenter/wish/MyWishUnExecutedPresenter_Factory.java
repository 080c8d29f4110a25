/*
 * Builds MyWishUnExecutedPresenter objects for Dagger from five providers. get() passes the stored
 * providers to provideInstance. That method constructs the presenter with a model and a view, then
 * fills its error handler, app manager and application fields through the static setters of
 * MyWishUnExecutedPresenter_MembersInjector. Every get() call asks each provider again, so whether
 * two presenters share a model or view depends on how those providers are scoped.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWishUnExecutedPresenter_Factory
    implements Factory<MyWishUnExecutedPresenter> {
  /**
   * The providers are only stored here, so creating the factory resolves no dependency until get()
   * runs.
   */
  private final Provider<MyWishUnExecutedContract.Model> modelProvider;

  private final Provider<MyWishUnExecutedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWishUnExecutedPresenter_Factory(
      Provider<MyWishUnExecutedContract.Model> modelProvider,
      Provider<MyWishUnExecutedContract.View> rootViewProvider,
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
   * Returns a new presenter on each call; the factory keeps no instance of its own.
   */
  @Override
  public MyWishUnExecutedPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static MyWishUnExecutedPresenter provideInstance(
      Provider<MyWishUnExecutedContract.Model> modelProvider,
      Provider<MyWishUnExecutedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model and view are fetched first because the constructor needs them, and the fields are
    // filled only after it returns.
    MyWishUnExecutedPresenter instance =
        new MyWishUnExecutedPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already finished, so it cannot see the three values set here; code that
    // needs them must run after provideInstance returns.
    MyWishUnExecutedPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyWishUnExecutedPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    MyWishUnExecutedPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them.
   */
  public static MyWishUnExecutedPresenter_Factory create(
      Provider<MyWishUnExecutedContract.Model> modelProvider,
      Provider<MyWishUnExecutedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWishUnExecutedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Constructs without field injection, so the error handler, app manager and application stay
   * unset until a caller sets them, for example through the members injector.
   */
  public static MyWishUnExecutedPresenter newMyWishUnExecutedPresenter(
      MyWishUnExecutedContract.Model model, MyWishUnExecutedContract.View rootView) {
    return new MyWishUnExecutedPresenter(model, rootView);
  }
}
