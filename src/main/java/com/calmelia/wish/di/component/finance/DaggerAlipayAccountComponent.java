/*
 * Assembles the Alipay account screen's presenter and injects it into AlipayAccountActivity. The
 * Builder takes an AlipayAccountModule and an AppComponent, and initialize wraps the module's
 * model and view factories in caching providers. Each inject call builds an AlipayAccountPresenter
 * from those cached values, then fills its error handler, app manager and application from the
 * AppComponent.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.calmelia.wish.di.module.finance.AlipayAccountModule;
import com.calmelia.wish.di.module.finance.AlipayAccountModule_ProvideModelFactory;
import com.calmelia.wish.di.module.finance.AlipayAccountModule_ProvideViewFactory;
import com.calmelia.wish.presenter.finance.AlipayAccountPresenter;
import com.calmelia.wish.presenter.finance.AlipayAccountPresenter_Factory;
import com.calmelia.wish.presenter.finance.AlipayAccountPresenter_MembersInjector;
import com.calmelia.wish.ui.finance.AlipayAccountActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlipayAccountComponent implements AlipayAccountComponent {
  /**
   * Bridges AppComponent.repositoryManager() into a Provider so the model factory can ask for it
   * lazily.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Caches the first model produced; for example, injecting two activities with one component
   * instance yields two presenters holding the same model object.
   */
  private Provider<AlipayAccountContract.Model> provideModelProvider;

  private Provider<AlipayAccountContract.View> provideViewProvider;

  /**
   * Read by injectAlipayAccountPresenter on every injection, so its three getters run again each
   * time.
   */
  private AppComponent appComponent;

  /**
   * Only build() calls this, after both requirements have been checked, so builder.appComponent is
   * non-null here.
   */
  private DaggerAlipayAccountComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call produces a fresh presenter. Only its model and view come from the component-level
   * caches.
   */
  private AlipayAccountPresenter getAlipayAccountPresenter() {
    return injectAlipayAccountPresenter(
        AlipayAccountPresenter_Factory.newAlipayAccountPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Order matters here, because the model factory takes repositoryManagerProvider and so that
   * provider must exist first. The view factory depends on the module alone.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(AlipayAccountModule_ProvideModelFactory.create(builder.alipayAccountModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(AlipayAccountModule_ProvideViewFactory.create(builder.alipayAccountModule));
  }

  @Override
  public void inject(AlipayAccountActivity activity) {
    injectAlipayAccountActivity(activity);
  }

  @CanIgnoreReturnValue
  private AlipayAccountPresenter injectAlipayAccountPresenter(AlipayAccountPresenter instance) {
    // Null results are turned into NullPointerException with a fixed message rather than being
    // stored.
    AlipayAccountPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AlipayAccountPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AlipayAccountPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AlipayAccountActivity injectAlipayAccountActivity(AlipayAccountActivity instance) {
    // Replaces whatever presenter the activity held with a newly built one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getAlipayAccountPresenter());
    return instance;
  }

  /**
   * Collects the module and the AppComponent. build() fails unless both were set.
   */
  public static final class Builder {
    private AlipayAccountModule alipayAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder alipayAccountModule(AlipayAccountModule alipayAccountModule) {
      // Rejects null immediately, so build() only ever meets an unset value, never an explicit
      // null.
      this.alipayAccountModule = Preconditions.checkNotNull(alipayAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AlipayAccountComponent build() {
      // IllegalStateException names AlipayAccountModule if its setter was never called.
      Preconditions.checkBuilderRequirement(alipayAccountModule, AlipayAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlipayAccountComponent(this);
    }
  }

  /**
   * Holds no cache of its own; repeated get() calls each go back to the AppComponent.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the AppComponent yields null, which surfaces when the model
      // is first created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
