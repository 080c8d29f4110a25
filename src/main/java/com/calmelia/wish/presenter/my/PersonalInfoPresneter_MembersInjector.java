/*
 * Fills the error handler, app manager and application fields of PersonalInfoPresneter.
 * injectMembers gets one value from each stored provider and passes it to the matching static
 * setter; PersonalInfoPresneter_Factory uses those setters directly.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresneter_MembersInjector implements MembersInjector<PersonalInfoPresneter> {
  /**
   * Providers are kept so each injectMembers call reads a current value from each.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalInfoPresneter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalInfoPresneter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalInfoPresneter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresneter instance) {
    // Sequential calls: if one provider throws, the fields after it keep whatever they held
    // before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(PersonalInfoPresneter instance,
      RxErrorHandler mErrorHandler) {
    // No null check; whatever the provider returned is stored, and the field must be visible from
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PersonalInfoPresneter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PersonalInfoPresneter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
