/*
 * Creates PersonalInfoPresneter objects from five providers: the PersonalInfoContract model and
 * view go to its constructor, then the error handler, app manager and application are set through
 * the static setters of PersonalInfoPresneter_MembersInjector. get() and provideInstance share
 * that path, create only wraps the providers, and newPersonalInfoPresneter calls the constructor
 * alone.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresneter_Factory implements Factory<PersonalInfoPresneter> {
  /**
   * Only these two providers feed the constructor; the remaining three feed field injection.
   */
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalInfoPresneter_Factory(Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalInfoPresneter get() {
    // A new instance on every call; no provider result is reused from an earlier get().
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static PersonalInfoPresneter provideInstance(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The presenter must exist before its fields can be set, so construction precedes the three
    // setter calls; if the constructor throws, no provider beyond model and view is read.
    PersonalInfoPresneter instance = new PersonalInfoPresneter(modelProvider.get(), rootViewProvider.get());
    PersonalInfoPresneter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalInfoPresneter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PersonalInfoPresneter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalInfoPresneter_Factory create(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalInfoPresneter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static PersonalInfoPresneter newPersonalInfoPresneter(PersonalInfoContract.Model model,
      PersonalInfoContract.View rootView) {
    // Returns an object whose three injected fields are still unset, for example mErrorHandler
    // stays null until a setter runs.
    return new PersonalInfoPresneter(model, rootView);
  }
}
