/*
 * Implements PersonalInfoComponent, which wires a PersonalInfoPresneter into PersonalInfoActivity.
 * The Builder supplies a PersonalInfoModule and an AppComponent, and build() refuses to proceed
 * without either. initialize wraps the module's Model and View factories in DoubleCheck, and feeds
 * the Model factory a provider that reads the repository manager from AppComponent. Each inject
 * call creates a new presenter from the cached Model and View, sets its error handler, app manager
 * and application from AppComponent, and stores it in the activity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.calmelia.wish.di.module.my.PersonalInfoModule;
import com.calmelia.wish.di.module.my.PersonalInfoModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.PersonalInfoModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.PersonalInfoPresneter;
import com.calmelia.wish.presenter.my.PersonalInfoPresneter_Factory;
import com.calmelia.wish.presenter.my.PersonalInfoPresneter_MembersInjector;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  /**
   * Cached, so every presenter from one component instance works on the same Model.
   */
  private Provider<PersonalInfoContract.Model> provideModelProvider;

  /**
   * Cached View shared by every presenter this component builds.
   */
  private Provider<PersonalInfoContract.View> provideViewProvider;

  /**
   * Passed to the Model factory; it looks up AppComponent's repository manager each time its get()
   * is called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppComponent appComponent;

  private DaggerPersonalInfoComponent(Builder builder) {
    // Stored before initialize and used later by injectPersonalInfoPresneter.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PersonalInfoPresneter getPersonalInfoPresneter() {
    // New presenter on every call; only its Model and View arguments are reused.
    return injectPersonalInfoPresneter(PersonalInfoPresneter_Factory.newPersonalInfoPresneter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Created before the Model factory that receives it; reversing the two lines would pass null
    // into that factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck returns the first Model it creates for every later get() on this component.
    this.provideModelProvider = DoubleCheck.provider(PersonalInfoModule_ProvideModelFactory.create(builder.personalInfoModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(PersonalInfoModule_ProvideViewFactory.create(builder.personalInfoModule));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    // A second call on the same activity replaces its presenter with another one that shares the
    // same Model and View.
    injectPersonalInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private PersonalInfoPresneter injectPersonalInfoPresneter(PersonalInfoPresneter instance) {
    // A null from AppComponent throws NullPointerException here instead of leaving the presenter
    // partly set up.
    PersonalInfoPresneter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoPresneter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoPresneter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // The presenter receives all three members before the activity holds it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresneter());
    return instance;
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      // Null is rejected here with NullPointerException rather than later at build().
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalInfoComponent build() {
      // Throws IllegalStateException naming PersonalInfoModule or AppComponent if either was never
      // set.
      Preconditions.checkBuilderRequirement(personalInfoModule, PersonalInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalInfoComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is stored here; each get() asks AppComponent again and fails on a null result.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
