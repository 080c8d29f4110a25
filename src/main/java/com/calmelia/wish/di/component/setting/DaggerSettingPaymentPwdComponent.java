/*
 * Wires the three payment-password screens: setting the password, resetting a forgotten one and
 * entering an SMS code. One Builder supplies a SettingPaymentPwdModule and the AppComponent, and
 * the constructor turns the module into one cached model provider and three cached view providers.
 * Each inject overload builds that screen's presenter from the shared model plus its own view,
 * fills the error handler, app manager and application from the AppComponent, and stores it in the
 * activity. Because all three presenters draw on the same memoized model, activities injected
 * through one component instance share a single model object.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule_ProvideModelFactory;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule_ProvideResetViewFactory;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule_ProvideViewFactory;
import com.calmelia.wish.di.module.setting.SettingPaymentPwdModule_ProvideentrySmsViewFactory;
import com.calmelia.wish.presenter.setting.EntrySmsCodePresenter;
import com.calmelia.wish.presenter.setting.EntrySmsCodePresenter_Factory;
import com.calmelia.wish.presenter.setting.EntrySmsCodePresenter_MembersInjector;
import com.calmelia.wish.presenter.setting.ForgetPaymentPwdPresenter;
import com.calmelia.wish.presenter.setting.ForgetPaymentPwdPresenter_Factory;
import com.calmelia.wish.presenter.setting.ForgetPaymentPwdPresenter_MembersInjector;
import com.calmelia.wish.presenter.setting.SettingPaymentPwdPresenter;
import com.calmelia.wish.presenter.setting.SettingPaymentPwdPresenter_Factory;
import com.calmelia.wish.presenter.setting.SettingPaymentPwdPresenter_MembersInjector;
import com.calmelia.wish.ui.my.EntrySmsCodeActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.setting.SettingPaymentPwdActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingPaymentPwdComponent implements SettingPaymentPwdComponent {
  // Read on every presenter injection and set before initialize, so each inject method can rely on
  // it being non-null.
  private AppComponent appComponent;

  // Shared by all three presenters; DoubleCheck makes the first get() create the model and later
  // calls return it unchanged.
  private Provider<SettingPaymentPwdContract.Model> provideModelProvider;

  private Provider<SettingPaymentPwdContract.View> provideViewProvider;

  // Each screen has its own view type and its own memoized provider. The reset presenter takes
  // this one, the SMS presenter the next, and the setting presenter the plain View provider.
  private Provider<SettingPaymentPwdContract.ResetPwdView> provideResetViewProvider;

  private Provider<SettingPaymentPwdContract.EntrySmsView> provideentrySmsViewProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerSettingPaymentPwdComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new presenter per call from the cached model and the setting view, then completes
  // its fields through injectSettingPaymentPwdPresenter.
  private SettingPaymentPwdPresenter getSettingPaymentPwdPresenter() {
    return injectSettingPaymentPwdPresenter(SettingPaymentPwdPresenter_Factory.newSettingPaymentPwdPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  // Uses the same model instance as the other two presenters but pairs it with the reset view.
  private ForgetPaymentPwdPresenter getForgetPaymentPwdPresenter() {
    return injectForgetPaymentPwdPresenter(ForgetPaymentPwdPresenter_Factory.newForgetPaymentPwdPresenter(provideModelProvider.get(), provideResetViewProvider.get()));
  }

  // Pairs the shared model with the SMS-entry view, again producing a new presenter each time.
  private EntrySmsCodePresenter getEntrySmsCodePresenter() {
    return injectEntrySmsCodePresenter(EntrySmsCodePresenter_Factory.newEntrySmsCodePresenter(provideModelProvider.get(), provideentrySmsViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must run before the model provider is created, because that factory receives this provider
    // as its repository source.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(SettingPaymentPwdModule_ProvideModelFactory.create(builder.settingPaymentPwdModule, repositoryManagerProvider));
    // The three view providers take only the module, so their order among themselves does not
    // matter. Each is memoized separately.
    this.provideViewProvider = DoubleCheck.provider(SettingPaymentPwdModule_ProvideViewFactory.create(builder.settingPaymentPwdModule));
    this.provideResetViewProvider = DoubleCheck.provider(SettingPaymentPwdModule_ProvideResetViewFactory.create(builder.settingPaymentPwdModule));
    this.provideentrySmsViewProvider = DoubleCheck.provider(SettingPaymentPwdModule_ProvideentrySmsViewFactory.create(builder.settingPaymentPwdModule));
  }

  // Each overload routes its activity type to its own injector. For example, a
  // ForgetPayPwdActivity gets a ForgetPaymentPwdPresenter, never the setting presenter.
  @Override
  public void inject(SettingPaymentPwdActivity activity) {
    injectSettingPaymentPwdActivity(activity);
  }

  @Override
  public void inject(ForgetPayPwdActivity activity) {
    injectForgetPayPwdActivity(activity);
  }

  @Override
  public void inject(EntrySmsCodeActivity activity) {
    injectEntrySmsCodeActivity(activity);
  }

  @CanIgnoreReturnValue
  private SettingPaymentPwdPresenter injectSettingPaymentPwdPresenter(
      SettingPaymentPwdPresenter instance) {
    // Fields are set in a fixed order after construction. A null from any AppComponent method
    // throws NullPointerException at that step, leaving the presenter partly filled and not handed
    // to any activity.
    SettingPaymentPwdPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SettingPaymentPwdPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SettingPaymentPwdPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingPaymentPwdActivity injectSettingPaymentPwdActivity(
      SettingPaymentPwdActivity instance) {
    // The presenter is created and fully injected here, at the moment the activity is injected,
    // not earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPaymentPwdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgetPaymentPwdPresenter injectForgetPaymentPwdPresenter(
      ForgetPaymentPwdPresenter instance) {
    // Same three AppComponent values as the other presenters, so all screens share the app's error
    // handler, app manager and application.
    ForgetPaymentPwdPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ForgetPaymentPwdPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ForgetPaymentPwdPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgetPayPwdActivity injectForgetPayPwdActivity(ForgetPayPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPaymentPwdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EntrySmsCodePresenter injectEntrySmsCodePresenter(EntrySmsCodePresenter instance) {
    // Field injection for the SMS presenter follows the same order and null checks as the other
    // two presenters.
    EntrySmsCodePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EntrySmsCodePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EntrySmsCodePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EntrySmsCodeActivity injectEntrySmsCodeActivity(EntrySmsCodeActivity instance) {
    // Injecting the same activity twice replaces its presenter with a new one, though the model
    // and view stay the memoized instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, getEntrySmsCodePresenter());
    return instance;
  }

  private static final class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looks up the repository manager on every get() and throws NullPointerException if the
      // AppComponent yields null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingPaymentPwdModule settingPaymentPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SettingPaymentPwdComponent build() {
      // Requires both the module and the AppComponent; a missing module throws
      // IllegalStateException naming SettingPaymentPwdModule.
      Preconditions.checkBuilderRequirement(settingPaymentPwdModule, SettingPaymentPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingPaymentPwdComponent(this);
    }

    public Builder settingPaymentPwdModule(
        SettingPaymentPwdModule settingPaymentPwdModule) {
      // Null arguments fail immediately with NullPointerException instead of surfacing later in
      // build().
      this.settingPaymentPwdModule = Preconditions.checkNotNull(settingPaymentPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Calling this again overwrites the earlier AppComponent; only the last value reaches the
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
