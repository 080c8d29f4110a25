/*
 * Builds MyWishAchievedPresenter instances for Dagger. get delegates to provideInstance, which
 * constructs the presenter from a WishAchievedContract.Model and a MyWishAchievedContract.View. It
 * then sets the error handler, app manager and application through the static setters of
 * WishAchievedPresenter_MembersInjector. The providers are kept in fields, and each is read once
 * per presenter built.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.MyWishAchievedContract;
import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MyWishAchievedPresenter. Its injected fields are declared on
 * WishAchievedPresenter, so they are set through that class's members injector.
 */
public final class MyWishAchievedPresenter_Factory implements Factory<MyWishAchievedPresenter> {
  private final Provider<WishAchievedContract.Model> modelProvider;

  /**
   * The view type is the subclass's own contract, while the model comes from WishAchievedContract;
   * the constructor takes exactly these two types.
   */
  private final Provider<MyWishAchievedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The order here is error handler, app manager, application, which differs from
   * UserPresenter_Factory, so create and this constructor must receive providers in this order.
   */
  public MyWishAchievedPresenter_Factory(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<MyWishAchievedContract.View> rootViewProvider,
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
  public MyWishAchievedPresenter get() {
    // Delegates to the static builder so the same steps can run without a factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static MyWishAchievedPresenter provideInstance(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<MyWishAchievedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first, because the setters below need the instance.
    MyWishAchievedPresenter instance = new MyWishAchievedPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters accept this presenter because it extends WishAchievedPresenter, where the
    // three fields are declared.
    WishAchievedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WishAchievedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WishAchievedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The returned presenter has each field set from one get on its provider; a null from a
    // provider leaves that field null.
    return instance;
  }

  public static MyWishAchievedPresenter_Factory create(
      Provider<WishAchievedContract.Model> modelProvider,
      Provider<MyWishAchievedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MyWishAchievedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter without field injection; the caller runs the members injection.
   */
  public static MyWishAchievedPresenter newMyWishAchievedPresenter(
      WishAchievedContract.Model model, MyWishAchievedContract.View rootView) {
    return new MyWishAchievedPresenter(model, rootView);
  }
}
