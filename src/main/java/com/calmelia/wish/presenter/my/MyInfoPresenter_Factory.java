/*
 * Builds MyInfoPresenter objects for the dependency graph: get() creates a fresh presenter from
 * the model and view providers, then sets its three injected fields through the static setters of
 * MyInfoPresenter_MembersInjector. create wraps the five providers, provideInstance does the work
 * without needing a factory object, and newMyInfoPresenter only runs the constructor.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  /**
   * Model and view go to the constructor; the other three providers feed field injection.
   */
  private final Provider<MyInfoContract.Model> modelProvider;

  private final Provider<MyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInfoPresenter_Factory(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInfoPresenter get() {
    // No caching: each get() call produces a new MyInfoPresenter and calls get() on all five
    // providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static MyInfoPresenter provideInstance(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be set on an existing object, so construction comes before the three setter
    // calls; if the constructor throws, none of the other three providers is read.
    MyInfoPresenter instance = new MyInfoPresenter(modelProvider.get(), rootViewProvider.get());
    MyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInfoPresenter_Factory create(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static MyInfoPresenter newMyInfoPresenter(MyInfoContract.Model model,
      MyInfoContract.View rootView) {
    // Leaves mErrorHandler, mAppManager and mApplication null; a caller must set them, for example
    // with the MembersInjector setters, before running a query.
    return new MyInfoPresenter(model, rootView);
  }
}
