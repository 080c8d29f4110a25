/*
 * Creates MyWishPresenter instances: get() delegates to provideInstance, which constructs the
 * presenter with a WishModel and WishView taken from providers and then fills its three @Inject
 * fields through the static setters of MyWishPresenter_MembersInjector. create only stores the
 * five providers, and newMyWishPresenter runs just the constructor.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWishPresenter_Factory implements Factory<MyWishPresenter> {
  /**
   * Typed to WishModel and WishView, matching the MyWishPresenter constructor.
   */
  private final Provider<MyInfoContract.WishModel> modelProvider;

  private final Provider<MyInfoContract.WishView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWishPresenter_Factory(Provider<MyInfoContract.WishModel> modelProvider,
      Provider<MyInfoContract.WishView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWishPresenter get() {
    // Nothing is kept between calls, so two get() calls return two presenters and read every
    // provider twice.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static MyWishPresenter provideInstance(
      Provider<MyInfoContract.WishModel> modelProvider,
      Provider<MyInfoContract.WishView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model and view providers are read before the other three, and a failure in either stops
    // construction before any field is set.
    MyWishPresenter instance = new MyWishPresenter(modelProvider.get(), rootViewProvider.get());
    MyWishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyWishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyWishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWishPresenter_Factory create(
      Provider<MyInfoContract.WishModel> modelProvider,
      Provider<MyInfoContract.WishView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static MyWishPresenter newMyWishPresenter(MyInfoContract.WishModel model,
      MyInfoContract.WishView rootView) {
    // Skips field injection, so the returned presenter keeps a null mErrorHandler until something
    // sets it, and all its queries depend on that field.
    return new MyWishPresenter(model, rootView);
  }
}
