/*
 * Builds MyWishInsistPresenter instances from five stored providers. The model and view go to the
 * constructor, and then the error handler, app manager and application are written into the
 * presenter's fields through MyWishInsistPresenter_MembersInjector. The factory holds only
 * providers, and each get() call resolves all five again.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWishInsistPresenter_Factory implements Factory<MyWishInsistPresenter> {

  private final Provider<WishInsistContract.Model> modelProvider;

  private final Provider<WishInsistContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWishInsistPresenter_Factory(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.View> rootViewProvider,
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
   * Delegates to provideInstance, so each call constructs a separate presenter.
   */
  @Override
  public MyWishInsistPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static MyWishInsistPresenter provideInstance(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected after construction and in a fixed order, so the presenter's constructor
    // never sees them, but every request method that passes mErrorHandler to its subscriber finds
    // it already set.
    MyWishInsistPresenter instance =
        new MyWishInsistPresenter(modelProvider.get(), rootViewProvider.get());
    MyWishInsistPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyWishInsistPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyWishInsistPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public static MyWishInsistPresenter_Factory create(
      Provider<WishInsistContract.Model> modelProvider,
      Provider<WishInsistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWishInsistPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Constructs the presenter with no field injection, leaving mErrorHandler, mAppManager and
   * mApplication unset until a members injector fills them.
   */
  public static MyWishInsistPresenter newMyWishInsistPresenter(
      WishInsistContract.Model model, WishInsistContract.View rootView) {
    return new MyWishInsistPresenter(model, rootView);
  }
}
