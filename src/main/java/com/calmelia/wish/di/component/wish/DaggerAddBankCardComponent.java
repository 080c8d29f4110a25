/*
 * Wires three bank-card activities to presenters through one AddBankCardModule and AppComponent.
 * The Builder checks both inputs, and the constructor creates a repository-manager provider, a
 * cached model provider and cached providers for the View and SecondView contracts. On inject,
 * each activity receives a newly built presenter whose error handler, application and app manager
 * come from AppComponent. All presenters from one component share a single model instance, and the
 * two activities using View share one view instance as well.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.di.module.wish.AddBankCardModule;
import com.calmelia.wish.di.module.wish.AddBankCardModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.AddBankCardModule_ProvideSecondViewFactory;
import com.calmelia.wish.di.module.wish.AddBankCardModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter_Factory;
import com.calmelia.wish.presenter.wish.AddBankCardPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.AddBankCardSecondPresenter;
import com.calmelia.wish.presenter.wish.AddBankCardSecondPresenter_Factory;
import com.calmelia.wish.presenter.wish.AddBankCardSecondPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.AddBankCardActivity;
import com.calmelia.wish.ui.wish.AddOtherBankCardActivity;
import com.calmelia.wish.ui.wish.BindBankCard2ndStepActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the three bank-card screens from one AddBankCardModule. The add and add-other screens
 * get an AddBankCardPresenter on the module's View; the second bind step gets an
 * AddBankCardSecondPresenter on its SecondView. The model is cached per component.
 */
public final class DaggerAddBankCardComponent implements AddBankCardComponent {
  /**
   * Cached by DoubleCheck and shared by both presenter types, so all three screens on one
   * component see the same model instance.
   */
  private Provider<AddBankCardContract.Model> provideModelProvider;

  /**
   * Used by AddBankCardActivity and AddOtherBankCardActivity. Both receive presenters over this
   * one cached view.
   */
  private Provider<AddBankCardContract.View> provideViewProvider;

  /**
   * Used only by the second bind step's presenter.
   */
  private Provider<AddBankCardContract.SecondView> provideSecondViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read on every presenter injection for the three framework values.
   */
  private AppComponent appComponent;

  private DaggerAddBankCardComponent(Builder builder) {
    // Stored before initialize, though initialize itself reads the AppComponent from the builder.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. The add and add-other activities each get their own
   * presenter, bound to the same cached model and view.
   */
  private AddBankCardPresenter getAddBankCardPresenter() {
    return injectAddBankCardPresenter(AddBankCardPresenter_Factory.newAddBankCardPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Also new on each call, on the shared model and the SecondView.
   */
  private AddBankCardSecondPresenter getAddBankCardSecondPresenter() {
    return injectAddBankCardSecondPresenter(AddBankCardSecondPresenter_Factory.newAddBankCardSecondPresenter(provideModelProvider.get(), provideSecondViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(AddBankCardModule_ProvideModelFactory.create(builder.addBankCardModule, repositoryManagerProvider));
    // Every view binding gets its provider, but DoubleCheck is lazy: a screen only asks for its
    // own view, so the ones this module was not built with are never read.
    this.provideViewProvider = DoubleCheck.provider(AddBankCardModule_ProvideViewFactory.create(builder.addBankCardModule));
    this.provideSecondViewProvider = DoubleCheck.provider(AddBankCardModule_ProvideSecondViewFactory.create(builder.addBankCardModule));
  }

  @Override
  public void inject(AddBankCardActivity activity) {
    injectAddBankCardActivity(activity);
  }

  @Override
  public void inject(BindBankCard2ndStepActivity activity) {
    injectBindBankCard2ndStepActivity(activity);
  }

  @Override
  public void inject(AddOtherBankCardActivity activity) {
    injectAddOtherBankCardActivity(activity);
  }

  @CanIgnoreReturnValue
  private AddBankCardPresenter injectAddBankCardPresenter(AddBankCardPresenter instance) {
    // Each lookup is null-checked. A NullPointerException here leaves earlier fields on the
    // presenter already set.
    AddBankCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddBankCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddBankCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddBankCardSecondPresenter injectAddBankCardSecondPresenter(AddBankCardSecondPresenter instance) {
    // Same lookups and null rules as above, for the second-step presenter.
    AddBankCardSecondPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddBankCardSecondPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddBankCardSecondPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
    // The activity receives a presenter that is already filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddBankCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BindBankCard2ndStepActivity injectBindBankCard2ndStepActivity(BindBankCard2ndStepActivity instance) {
    // Unlike the other two screens, this activity gets the second-step presenter type.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddBankCardSecondPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddOtherBankCardActivity injectAddOtherBankCardActivity(AddOtherBankCardActivity instance) {
    // Reuses the add-card presenter type, so this screen and AddBankCardActivity work against the
    // same view contract.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddBankCardPresenter());
    return instance;
  }

  public static final class Builder {
    private AddBankCardModule addBankCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      // Null is rejected at the call with NullPointerException.
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected at the call in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and AppComponent must have been given, or build throws
     * IllegalStateException naming the missing one.
     */
    public AddBankCardComponent build() {
      Preconditions.checkBuilderRequirement(addBankCardModule, AddBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddBankCardComponent(this);
    }
  }

  /**
   * Plain pass-through to AppComponent, no caching: each get() asks for the repository manager
   * again and fails on a null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
