/*
 * Wires the SMS-code and password login activities to their presenter. A Builder collects a
 * LoginModule and the app-wide AppComponent, and the constructor sets up the providers once. Each
 * inject call makes a new LoginPresenter from the cached model and view, fills in its error
 * handler, app manager and application from AppComponent, and sets it as the activity's presenter.
 * Two injects on one component therefore get separate presenters that share one model and one
 * view.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.di.module.my.LoginModule;
import com.calmelia.wish.di.module.my.LoginModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.LoginModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.LoginPresenter;
import com.calmelia.wish.presenter.my.LoginPresenter_Factory;
import com.calmelia.wish.presenter.my.LoginPresenter_MembersInjector;
import com.calmelia.wish.ui.my.EntryLoginSmsCodeActivity;
import com.calmelia.wish.ui.my.LoginByPwdActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves both login screens (SMS code and password); each inject builds a new LoginPresenter over
 * the model and view cached by this component.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * DoubleCheck caches this provider. The module's model is made on the first get(), and the same
   * instance is returned to every presenter after that, on both activities.
   */
  private Provider<LoginContract.LoginModel> provideModelProvider;

  /**
   * Cached the same way. The view comes from the module once and is reused by each presenter this
   * component builds.
   */
  private Provider<LoginContract.LoginView> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept so each presenter injection asks AppComponent for its three values at that moment, not at
   * build time.
   */
  private AppComponent appComponent;

  private DaggerLoginComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached. Every call builds a new presenter, and only the model and view arguments are
   * shared through the DoubleCheck providers.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck defers the factory until the first provideModelProvider.get(), so the repository
    // manager is not read while the component is being built.
    this.provideModelProvider = DoubleCheck.provider(LoginModule_ProvideModelFactory.create(builder.loginModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.loginModule));
  }

  @Override
  public void inject(EntryLoginSmsCodeActivity activity) {
    injectEntryLoginSmsCodeActivity(activity);
  }

  @Override
  public void inject(LoginByPwdActivity activity) {
    injectLoginByPwdActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Each AppComponent value must be non-null. A null throws NullPointerException with this
    // message, and any value injected before it stays set on the presenter.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EntryLoginSmsCodeActivity injectEntryLoginSmsCodeActivity(EntryLoginSmsCodeActivity instance) {
    // The presenter is fully filled before the activity receives it. The password activity below
    // takes the same path and gets its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginByPwdActivity injectLoginByPwdActivity(LoginByPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails here at once with NullPointerException, not later in build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent likewise fails at this call rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException unless both loginModule and appComponent were given.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Plain pass-through to the AppComponent, read when the cached model is first made.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs again on every get(). Because the model provider is cached, that normally happens
      // once per component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
