/*
 * Dagger factory that builds WishAchievedPresenter from five providers: the model and view go to
 * the constructor, and the error handler, app manager and application are set afterwards through
 * the members injector's static setters. get and provideInstance resolve each provider once per
 * call, so each call yields a new presenter.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WishAchievedPresenter_Factory implements Factory<WishAchievedPresenter> {
  private final Provider<WishAchievedContract.Model> modelProvider;

  private final Provider<WishAchievedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WishAchievedPresenter_Factory(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<WishAchievedContract.View> rootViewProvider,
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
   * No caching here: each call constructs and injects a fresh presenter.
   */
  @Override
  public WishAchievedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static WishAchievedPresenter provideInstance(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<WishAchievedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because field injection needs an existing instance; the three
    // setters then fill the fields that onDestroy later clears.
    WishAchievedPresenter instance = new WishAchievedPresenter(modelProvider.get(), rootViewProvider.get());
    WishAchievedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishAchievedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WishAchievedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the providers; nothing is resolved until get is called.
   */
  public static WishAchievedPresenter_Factory create(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<WishAchievedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WishAchievedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mErrorHandler, mAppManager and mApplication stay null
   * until a members injector fills them; the presenter's methods pass mErrorHandler to their
   * subscribers, so inject first.
   */
  public static WishAchievedPresenter newWishAchievedPresenter(WishAchievedContract.Model model,
      WishAchievedContract.View rootView) {
    return new WishAchievedPresenter(model, rootView);
  }
}
