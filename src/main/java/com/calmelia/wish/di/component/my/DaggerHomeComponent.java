/*
 * Implements HomeComponent, which gives HomeActivity its HomePresenter. The Builder takes a
 * HomeModule and an AppComponent, and both are required. initialize wraps the module's Model and
 * View factories in DoubleCheck, so one component instance always hands out the same Model and
 * View. Each inject call still constructs a new presenter, fills its error handler, app manager
 * and application from AppComponent, and then assigns it to the activity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.HomeContract;
import com.calmelia.wish.di.module.my.HomeModule;
import com.calmelia.wish.di.module.my.HomeModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.HomeModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.HomePresenter;
import com.calmelia.wish.presenter.my.HomePresenter_Factory;
import com.calmelia.wish.presenter.my.HomePresenter_MembersInjector;
import com.calmelia.wish.ui.my.HomeActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Single cached Model per component; every HomePresenter built here shares it.
   */
  private Provider<HomeContract.Model> provideModelProvider;

  private Provider<HomeContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppComponent appComponent;

  private DaggerHomeComponent(Builder builder) {
    // Assigned before initialize runs; injectHomePresenter reads it on every injection.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomePresenter getHomePresenter() {
    // The Model is resolved first, then the View, and both come from caches; the presenter itself
    // is new each time.
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Has to exist before the Model factory is created, because it is passed into that factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(HomeModule_ProvideModelFactory.create(builder.homeModule, repositoryManagerProvider));
    // Like the Model, the View is produced at most once per component instance.
    this.provideViewProvider = DoubleCheck.provider(HomeModule_ProvideViewFactory.create(builder.homeModule));
  }

  @Override
  public void inject(HomeActivity activity) {
    // Calling this on a second HomeActivity gives it a different presenter, but that presenter
    // uses the same cached Model and View.
    injectHomeActivity(activity);
  }

  @CanIgnoreReturnValue
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // These three calls null-check AppComponent's answers and throw NullPointerException with the
    // message if any is null.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The presenter is complete, with all three members set, before it reaches the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException if homeModule or appComponent was never supplied.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asked afresh on each get(); a null answer from AppComponent fails here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
