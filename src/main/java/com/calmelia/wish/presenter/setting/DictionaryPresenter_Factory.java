/*
 * Creates DictionaryPresenter instances from five Dagger providers. get delegates to
 * provideInstance, which constructs the presenter with the model and view, then fills its error
 * handler, app manager and application fields through the static setters of
 * DictionaryPresenter_MembersInjector. create only stores the providers. newDictionaryPresenter
 * constructs a presenter with no field injection at all.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.DictionaryContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DictionaryPresenter_Factory implements Factory<DictionaryPresenter> {
  /**
   * Only providers are kept; the model, view and other values are taken from them each time an
   * instance is built.
   */
  private final Provider<DictionaryContract.Model> modelProvider;

  private final Provider<DictionaryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DictionaryPresenter_Factory(
      Provider<DictionaryContract.Model> modelProvider,
      Provider<DictionaryContract.View> rootViewProvider,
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
   * Not cached here: every call returns a new presenter with freshly provided dependencies.
   */
  @Override
  public DictionaryPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each provider is asked once per presenter, with the model and view first because the
   * constructor needs them.
   */
  public static DictionaryPresenter provideInstance(
      Provider<DictionaryContract.Model> modelProvider,
      Provider<DictionaryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    DictionaryPresenter instance =
        new DictionaryPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must follow construction; until these three lines run, the injected fields
    // of the new instance are null.
    DictionaryPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DictionaryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DictionaryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Calls no provider, so a provider that fails only fails later, when get is called.
   */
  public static DictionaryPresenter_Factory create(
      Provider<DictionaryContract.Model> modelProvider,
      Provider<DictionaryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DictionaryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * The returned presenter has null injected fields; queryDictionaryList would then pass a null
   * handler to its subscriber.
   */
  public static DictionaryPresenter newDictionaryPresenter(
      DictionaryContract.Model model, DictionaryContract.View rootView) {
    return new DictionaryPresenter(model, rootView);
  }
}
