/*
 * Wires the three login-password screens: retrieving a password, entering a new one and modifying
 * the current one. The Builder gathers a SettingPwdModule and the AppComponent, and initialize
 * creates one memoized model provider and three memoized view providers from the module. Each
 * inject overload builds a new presenter for its screen from the shared model and that screen's
 * view, fills its error handler, app manager and application from the AppComponent, and stores it
 * in the activity. One component instance therefore gives all three screens the same model object.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.di.module.setting.SettingPwdModule;
import com.calmelia.wish.di.module.setting.SettingPwdModule_ProvideEntryNewPwdViewFactory;
import com.calmelia.wish.di.module.setting.SettingPwdModule_ProvideModelFactory;
import com.calmelia.wish.di.module.setting.SettingPwdModule_ProvideModifyLoginPwdViewFactory;
import com.calmelia.wish.di.module.setting.SettingPwdModule_ProvideRetrievePwdViewFactory;
import com.calmelia.wish.presenter.setting.EntryNewPwdPresneter;
import com.calmelia.wish.presenter.setting.EntryNewPwdPresneter_Factory;
import com.calmelia.wish.presenter.setting.EntryNewPwdPresneter_MembersInjector;
import com.calmelia.wish.presenter.setting.ModifyLoginPwdPresenter;
import com.calmelia.wish.presenter.setting.ModifyLoginPwdPresenter_Factory;
import com.calmelia.wish.presenter.setting.ModifyLoginPwdPresenter_MembersInjector;
import com.calmelia.wish.presenter.setting.RetrievePwdPresenter;
import com.calmelia.wish.presenter.setting.RetrievePwdPresenter_Factory;
import com.calmelia.wish.presenter.setting.RetrievePwdPresenter_MembersInjector;
import com.calmelia.wish.ui.setting.EntryNewPwdActivity;
import com.calmelia.wish.ui.setting.ModifyLoginPwdActivity;
import com.calmelia.wish.ui.setting.RetrievePwdActivity;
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
public final class DaggerSettingPwdComponent implements SettingPwdComponent {
  // Needed after construction because the presenter injectors read rxErrorHandler, appManager and
  // application from it on every inject call.
  private AppComponent appComponent;

  // Memoized with DoubleCheck and shared by the retrieve, new-password and modify presenters; only
  // the first get() builds it.
  private Provider<SettingPwdContract.Model> provideModelProvider;

  // Used only by the retrieve presenter; the next two view providers likewise belong to one
  // presenter each.
  private Provider<SettingPwdContract.RetrievePwdView> provideRetrievePwdViewProvider;

  private Provider<SettingPwdContract.EntryNewPwdView> provideEntryNewPwdViewProvider;

  private Provider<SettingPwdContract.ModifyLoginPwdView> provideModifyLoginPwdViewProvider;

  // Supplies the repository manager to the model factory; it holds no cached value and asks the
  // AppComponent on each request.
  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerSettingPwdComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new presenter each call, built from the cached model and retrieve view, then
  // completed by injectRetrievePwdPresenter.
  private RetrievePwdPresenter getRetrievePwdPresenter() {
    return injectRetrievePwdPresenter(RetrievePwdPresenter_Factory.newRetrievePwdPresenter(provideModelProvider.get(), provideRetrievePwdViewProvider.get()));
  }

  // Same pattern with the new-password view; the model passed in is the one the other presenters
  // receive.
  private EntryNewPwdPresneter getEntryNewPwdPresneter() {
    return injectEntryNewPwdPresneter(EntryNewPwdPresneter_Factory.newEntryNewPwdPresneter(provideModelProvider.get(), provideEntryNewPwdViewProvider.get()));
  }

  // Combines the shared model with the modify view and finishes the presenter's fields before
  // returning it.
  private ModifyLoginPwdPresenter getModifyLoginPwdPresenter() {
    return injectModifyLoginPwdPresenter(ModifyLoginPwdPresenter_Factory.newModifyLoginPwdPresenter(provideModelProvider.get(), provideModifyLoginPwdViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the model provider because that provider's factory takes it as a constructor
    // argument.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(SettingPwdModule_ProvideModelFactory.create(builder.settingPwdModule, repositoryManagerProvider));
    // Each view provider is wrapped separately, so each view type has its own single instance per
    // component.
    this.provideRetrievePwdViewProvider = DoubleCheck.provider(SettingPwdModule_ProvideRetrievePwdViewFactory.create(builder.settingPwdModule));
    this.provideEntryNewPwdViewProvider = DoubleCheck.provider(SettingPwdModule_ProvideEntryNewPwdViewFactory.create(builder.settingPwdModule));
    this.provideModifyLoginPwdViewProvider = DoubleCheck.provider(SettingPwdModule_ProvideModifyLoginPwdViewFactory.create(builder.settingPwdModule));
  }

  // Each overload picks the injector for its activity type. A RetrievePwdActivity, for instance,
  // always receives a RetrievePwdPresenter.
  @Override
  public void inject(RetrievePwdActivity activity) {
    injectRetrievePwdActivity(activity);
  }

  @Override
  public void inject(EntryNewPwdActivity activity) {
    injectEntryNewPwdActivity(activity);
  }

  @Override
  public void inject(ModifyLoginPwdActivity activity) {
    injectModifyLoginPwdActivity(activity);
  }

  @CanIgnoreReturnValue
  private RetrievePwdPresenter injectRetrievePwdPresenter(RetrievePwdPresenter instance) {
    // Constructor arguments come first, then these fields in a fixed order. A null from any
    // AppComponent method stops injection here with NullPointerException.
    RetrievePwdPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RetrievePwdPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RetrievePwdPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RetrievePwdActivity injectRetrievePwdActivity(RetrievePwdActivity instance) {
    // Building the presenter happens inside activity injection, so a failure while building it
    // leaves the activity without a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRetrievePwdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EntryNewPwdPresneter injectEntryNewPwdPresneter(EntryNewPwdPresneter instance) {
    // Identical field injection to the other presenters, so all three screens share the app-level
    // error handler, app manager and application.
    EntryNewPwdPresneter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EntryNewPwdPresneter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EntryNewPwdPresneter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EntryNewPwdActivity injectEntryNewPwdActivity(EntryNewPwdActivity instance) {
    // Hands the fully injected presenter to the activity through the common base-activity
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getEntryNewPwdPresneter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ModifyLoginPwdPresenter injectModifyLoginPwdPresenter(ModifyLoginPwdPresenter instance) {
    // Follows the same checked order: error handler, then app manager, then application.
    ModifyLoginPwdPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ModifyLoginPwdPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ModifyLoginPwdPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ModifyLoginPwdActivity injectModifyLoginPwdActivity(ModifyLoginPwdActivity instance) {
    // A second injection of the same activity replaces its presenter, while the model and view
    // remain the memoized ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, getModifyLoginPwdPresenter());
    return instance;
  }

  private static final class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent fails here with NullPointerException
      // rather than reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingPwdModule settingPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SettingPwdComponent build() {
      // build() checks the module before the AppComponent, so with both unset the error names
      // SettingPwdModule.
      Preconditions.checkBuilderRequirement(settingPwdModule, SettingPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingPwdComponent(this);
    }

    public Builder settingPwdModule(SettingPwdModule settingPwdModule) {
      // A null argument throws NullPointerException at once; repeated calls keep only the last
      // module given.
      this.settingPwdModule = Preconditions.checkNotNull(settingPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
