/*
 * Serves two risk screens, RiskResultActivity and RiskSurveyListActivity, from one RiskModule and
 * one AppComponent. Both inject overloads go through getRiskPresenter, so both activities receive
 * the same kind of presenter built from the same cached model and view providers. The presenter
 * itself is rebuilt per injection and then given the error handler, app manager and application
 * from the AppComponent.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.di.module.finance.RiskModule;
import com.calmelia.wish.di.module.finance.RiskModule_ProvideModelFactory;
import com.calmelia.wish.di.module.finance.RiskModule_ProvideViewFactory;
import com.calmelia.wish.presenter.finance.RiskPresenter;
import com.calmelia.wish.presenter.finance.RiskPresenter_Factory;
import com.calmelia.wish.presenter.finance.RiskPresenter_MembersInjector;
import com.calmelia.wish.ui.finance.RiskResultActivity;
import com.calmelia.wish.ui.finance.RiskSurveyListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiskComponent implements RiskComponent {
  /**
   * Lazy bridge to AppComponent.repositoryManager(), passed only to the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck memoises the model, so both activities injected through one component instance end
   * up on the same model object.
   */
  private Provider<RiskContract.Model> provideModelProvider;

  /**
   * Also memoised, and shared by both activities: if one component injects RiskResultActivity and
   * then RiskSurveyListActivity, both presenters receive the view object produced on the first
   * request.
   */
  private Provider<RiskContract.View> provideViewProvider;

  /**
   * Queried during each presenter injection, not during construction.
   */
  private AppComponent appComponent;

  private DaggerRiskComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Model is resolved before view. On the first call on a component, this is when the repository
   * manager is first fetched.
   */
  private RiskPresenter getRiskPresenter() {
    return injectRiskPresenter(RiskPresenter_Factory.newRiskPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Only wiring happens here; none of the module's methods run until a provider's get() is called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(RiskModule_ProvideModelFactory.create(builder.riskModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(RiskModule_ProvideViewFactory.create(builder.riskModule));
  }

  @Override
  public void inject(RiskResultActivity activity) {
    // Overload chosen by static type. Both variants differ only in the activity type they fill.
    injectRiskResultActivity(activity);
  }

  @Override
  public void inject(RiskSurveyListActivity activity) {
    injectRiskSurveyListActivity(activity);
  }

  @CanIgnoreReturnValue
  private RiskPresenter injectRiskPresenter(RiskPresenter instance) {
    // Each value is checked for null as it is read; a null makes injection fail before the
    // presenter reaches the activity.
    RiskPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RiskPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RiskPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RiskResultActivity injectRiskResultActivity(RiskResultActivity instance) {
    // A presenter built for this call alone; it is not shared with a RiskSurveyListActivity
    // injected by the same component.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRiskPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RiskSurveyListActivity injectRiskSurveyListActivity(RiskSurveyListActivity instance) {
    // Same construction path as the result screen, so both activities rely on one view contract
    // from RiskModule.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRiskPresenter());
    return instance;
  }

  /**
   * Requires a RiskModule and an AppComponent. The setters reject null, and build() rejects any
   * that are missing.
   */
  public static final class Builder {
    private RiskModule riskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder riskModule(RiskModule riskModule) {
      this.riskModule = Preconditions.checkNotNull(riskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RiskComponent build() {
      // Checked in this order, so when both are missing the reported class is RiskModule.
      Preconditions.checkBuilderRequirement(riskModule, RiskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRiskComponent(this);
    }
  }

  /**
   * Stateless apart from the AppComponent reference; every get() repeats the lookup and the null
   * check.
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
