/*
 * Builds BlessingDetailPresenter instances for Dagger. provideInstance takes the model and view
 * from their providers and passes them to the constructor, then sets the three field dependencies
 * through BlessingDetailPresenter_MembersInjector. get() delegates to provideInstance, so each
 * call queries every provider again and constructs a new presenter. create only wraps the
 * providers, and newBlessingDetailPresenter builds a bare instance with no field injection.
 */
package com.calmelia.wish.presenter.message;

import android.app.Application;

import com.calmelia.wish.contract.message.MessageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlessingDetailPresenter_Factory
    implements Factory<BlessingDetailPresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.BlessingDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BlessingDetailPresenter_Factory(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.BlessingDetailView> rootViewProvider,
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
  public BlessingDetailPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static BlessingDetailPresenter provideInstance(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.BlessingDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection must come first because the field setters need an existing instance;
    // model then view matches the constructor's parameter order.
    BlessingDetailPresenter instance =
        new BlessingDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned only after construction, so they are still null inside the
    // constructor and can be used only once provideInstance returns.
    BlessingDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlessingDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BlessingDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BlessingDetailPresenter_Factory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.BlessingDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BlessingDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips member injection entirely, so mErrorHandler, mAppManager and mApplication stay null
   * unless the caller injects them afterwards, for example through
   * BlessingDetailPresenter_MembersInjector.
   */
  public static BlessingDetailPresenter newBlessingDetailPresenter(
      MessageContract.Model model, MessageContract.BlessingDetailView rootView) {
    return new BlessingDetailPresenter(model, rootView);
  }
}
