/*
 * Builds AlipayAccountPresenter instances from five providers. get delegates to provideInstance,
 * which runs the constructor with the model and the view. Only after that does it write the three
 * annotated fields through the static helpers of AlipayAccountPresenter_MembersInjector. That
 * order matters because those fields are not constructor parameters.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlipayAccountPresenter_Factory implements Factory<AlipayAccountPresenter> {
  private final Provider<AlipayAccountContract.Model> modelProvider;

  private final Provider<AlipayAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // The providers are kept as given and are read only later, in get.
  public AlipayAccountPresenter_Factory(Provider<AlipayAccountContract.Model> modelProvider,
      Provider<AlipayAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlipayAccountPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static AlipayAccountPresenter provideInstance(
      Provider<AlipayAccountContract.Model> modelProvider,
      Provider<AlipayAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Every call makes a new presenter and reads each of the five providers once. Whether the
    // injected objects are shared between presenters depends on the providers, not on this class.
    AlipayAccountPresenter instance = new AlipayAccountPresenter(modelProvider.get(), rootViewProvider.get());
    AlipayAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlipayAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AlipayAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // A static entry point that only stores the providers; nothing is resolved until get is called.
  public static AlipayAccountPresenter_Factory create(
      Provider<AlipayAccountContract.Model> modelProvider,
      Provider<AlipayAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AlipayAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter from ready objects without field injection. mErrorHandler, mAppManager and
  // mApplication stay null unless the caller injects them afterwards.
  public static AlipayAccountPresenter newAlipayAccountPresenter(AlipayAccountContract.Model model,
      AlipayAccountContract.View rootView) {
    return new AlipayAccountPresenter(model, rootView);
  }
}
