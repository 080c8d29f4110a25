package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  private final Provider<WishListContract.Model> modelProvider;
  private final Provider<WishListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public WishListPresenter_Factory(
      Provider<WishListContract.Model> modelProvider,
      Provider<WishListContract.View> rootViewProvider,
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
  public WishListPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static WishListPresenter provideInstance(
      Provider<WishListContract.Model> modelProvider,
      Provider<WishListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    WishListPresenter instance =
        new WishListPresenter(modelProvider.get(), rootViewProvider.get());
    WishListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WishListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WishListPresenter_Factory create(
      Provider<WishListContract.Model> modelProvider,
      Provider<WishListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static WishListPresenter newWishListPresenter(WishListContract.Model model,
      WishListContract.View rootView) {
    return new WishListPresenter(model, rootView);
  }
}
