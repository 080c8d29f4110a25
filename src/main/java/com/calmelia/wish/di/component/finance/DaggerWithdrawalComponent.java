/*
 * Wires three withdrawal screens, WithdrawalActivity, WithdrawalSuccessActivity and
 * AwardWithdrawalActivity, to their own presenters. One WithdrawalModule supplies a single shared
 * model plus a separate view binding for each screen, and each binding is wrapped in a caching
 * provider during initialize. Each inject overload builds its presenter from the shared model and
 * its own view provider, fills the error handler, app manager and application from the
 * AppComponent, and stores the presenter in the activity. Presenters are new per call; the model
 * and the views are fixed for the life of this component instance.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.di.module.finance.WithdrawalModule;
import com.calmelia.wish.di.module.finance.WithdrawalModule_ProvideAwardViewFactory;
import com.calmelia.wish.di.module.finance.WithdrawalModule_ProvideModelFactory;
import com.calmelia.wish.di.module.finance.WithdrawalModule_ProvideSuccessViewFactory;
import com.calmelia.wish.di.module.finance.WithdrawalModule_ProvideViewFactory;
import com.calmelia.wish.presenter.finance.AwardWithdrawalPresenter;
import com.calmelia.wish.presenter.finance.AwardWithdrawalPresenter_Factory;
import com.calmelia.wish.presenter.finance.AwardWithdrawalPresenter_MembersInjector;
import com.calmelia.wish.presenter.finance.WithdrawalPresenter;
import com.calmelia.wish.presenter.finance.WithdrawalPresenter_Factory;
import com.calmelia.wish.presenter.finance.WithdrawalPresenter_MembersInjector;
import com.calmelia.wish.presenter.finance.WithdrawalSuccessPresenter;
import com.calmelia.wish.presenter.finance.WithdrawalSuccessPresenter_Factory;
import com.calmelia.wish.presenter.finance.WithdrawalSuccessPresenter_MembersInjector;
import com.calmelia.wish.ui.finance.AwardWithdrawalActivity;
import com.calmelia.wish.ui.finance.WithdrawalActivity;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawalComponent implements WithdrawalComponent {
  /**
   * Wraps AppComponent.repositoryManager() so the model factory can defer the lookup until the
   * model is first needed.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The only model provider here, shared by all three presenters. Injecting WithdrawalActivity and
   * then AwardWithdrawalActivity on one component gives both presenters the same model object.
   */
  private Provider<WithdrawalContract.Model> provideModelProvider;

  /**
   * View for the main withdrawal screen, used only by getWithdrawalPresenter.
   */
  private Provider<WithdrawalContract.View> provideViewProvider;

  /**
   * Used only by the success screen's presenter. The module's success-view method never runs
   * unless WithdrawalSuccessActivity is injected.
   */
  private Provider<WithdrawalContract.SuccessView> provideSuccessViewProvider;

  /**
   * Used only by the award screen's presenter, and resolved on the first award injection.
   */
  private Provider<WithdrawalContract.AwardView> provideAwardViewProvider;

  /**
   * Source of the three values injected into every presenter kind; it is read again on each
   * injection.
   */
  private AppComponent appComponent;

  /**
   * Called only from build(), so every provider below is backed by a non-null module and
   * AppComponent.
   */
  private DaggerWithdrawalComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pairs the shared model with the plain View binding. Model is resolved first, so on a fresh
   * component this call also triggers the repository manager lookup.
   */
  private WithdrawalPresenter getWithdrawalPresenter() {
    return injectWithdrawalPresenter(WithdrawalPresenter_Factory.newWithdrawalPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Same model as the other presenters but a SuccessView, so the success presenter is constructed
   * with a different view contract from the main one.
   */
  private WithdrawalSuccessPresenter getWithdrawalSuccessPresenter() {
    return injectWithdrawalSuccessPresenter(WithdrawalSuccessPresenter_Factory.newWithdrawalSuccessPresenter(provideModelProvider.get(), provideSuccessViewProvider.get()));
  }

  /**
   * Uses the AwardView binding; as with the others, a new presenter is created per call while
   * model and view stay cached.
   */
  private AwardWithdrawalPresenter getAwardWithdrawalPresenter() {
    return injectAwardWithdrawalPresenter(AwardWithdrawalPresenter_Factory.newAwardWithdrawalPresenter(provideModelProvider.get(), provideAwardViewProvider.get()));
  }

  /**
   * The repository provider must be created before the model factory that takes it. The three view
   * providers are independent of each other and of the model.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is cached once here and fed to all three presenter factories rather than built per
    // screen.
    this.provideModelProvider = DoubleCheck.provider(WithdrawalModule_ProvideModelFactory.create(builder.withdrawalModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(WithdrawalModule_ProvideViewFactory.create(builder.withdrawalModule));
    this.provideSuccessViewProvider = DoubleCheck.provider(WithdrawalModule_ProvideSuccessViewFactory.create(builder.withdrawalModule));
    this.provideAwardViewProvider = DoubleCheck.provider(WithdrawalModule_ProvideAwardViewFactory.create(builder.withdrawalModule));
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    // Each overload routes to a different presenter and view binding; the Java overload is picked
    // by the argument's static type.
    injectWithdrawalActivity(activity);
  }

  @Override
  public void inject(WithdrawalSuccessActivity activity) {
    injectWithdrawalSuccessActivity(activity);
  }

  @Override
  public void inject(AwardWithdrawalActivity activity) {
    injectAwardWithdrawalActivity(activity);
  }

  @CanIgnoreReturnValue
  private WithdrawalPresenter injectWithdrawalPresenter(WithdrawalPresenter instance) {
    // The three fields are set in this order after construction, so the presenter's constructor
    // runs before any of them exist.
    WithdrawalPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WithdrawalPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WithdrawalPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    // Sets the activity's presenter, overwriting any earlier value, to a newly built
    // WithdrawalPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawalPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawalSuccessPresenter injectWithdrawalSuccessPresenter(WithdrawalSuccessPresenter instance) {
    // Identical field injection to the main presenter, using the success presenter's own members
    // injector.
    WithdrawalSuccessPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WithdrawalSuccessPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WithdrawalSuccessPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawalSuccessActivity injectWithdrawalSuccessActivity(WithdrawalSuccessActivity instance) {
    // Causes the success view to be resolved if it has not been already, then hands the activity
    // its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawalSuccessPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AwardWithdrawalPresenter injectAwardWithdrawalPresenter(AwardWithdrawalPresenter instance) {
    // A null from any AppComponent getter throws NullPointerException here, before the award
    // activity receives a presenter.
    AwardWithdrawalPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AwardWithdrawalPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AwardWithdrawalPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AwardWithdrawalActivity injectAwardWithdrawalActivity(AwardWithdrawalActivity instance) {
    // Builds the award presenter on demand. The award view is created on the first such call and
    // reused after that.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAwardWithdrawalPresenter());
    return instance;
  }

  /**
   * Needs one WithdrawalModule covering all three screens plus the AppComponent; build() refuses
   * to proceed without both.
   */
  public static final class Builder {
    private WithdrawalModule withdrawalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder withdrawalModule(WithdrawalModule withdrawalModule) {
      // Null is rejected at the setter with NullPointerException.
      this.withdrawalModule = Preconditions.checkNotNull(withdrawalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithdrawalComponent build() {
      // Checks the module before the AppComponent, so if neither was set the IllegalStateException
      // names WithdrawalModule.
      Preconditions.checkBuilderRequirement(withdrawalModule, WithdrawalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawalComponent(this);
    }
  }

  /**
   * Performs a fresh lookup and null check on every get(); caching happens only in the model
   * provider that wraps its use.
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
