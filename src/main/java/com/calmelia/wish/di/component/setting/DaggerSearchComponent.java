/*
 * Wires SearchActivity to a SearchPresenter. The Builder takes a SearchModule and an AppComponent,
 * and the constructor turns them into a repository-manager provider plus cached model and view
 * providers. On each inject, a new presenter is built from the cached model and view, given its
 * error handler, app manager and application from AppComponent, and set on the activity. Injecting
 * twice through one component yields two presenters over the same model and view.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.setting.SearchContract;
import com.calmelia.wish.di.module.setting.SearchModule;
import com.calmelia.wish.di.module.setting.SearchModule_ProvideModelFactory;
import com.calmelia.wish.di.module.setting.SearchModule_ProvideViewFactory;
import com.calmelia.wish.presenter.setting.SearchPresenter;
import com.calmelia.wish.presenter.setting.SearchPresenter_Factory;
import com.calmelia.wish.presenter.setting.SearchPresenter_MembersInjector;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives SearchActivity a new SearchPresenter on each inject; model and view are cached per
 * component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * DoubleCheck makes the first get() create the model from the module and return that same
   * instance on every later call.
   */
  private Provider<SearchContract.Model> provideModelProvider;

  /**
   * Cached per component, so all presenters it builds share this one view instance.
   */
  private Provider<SearchContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Each presenter injection reads its three values from here when it runs, not when the component
   * is built.
   */
  private AppComponent appComponent;

  private DaggerSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter each time. The model and view it receives are the shared cached ones.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(SearchPresenter_Factory.newSearchPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Creating the provider does not create the model. The first get() runs the factory, and that
    // is the first time the repository manager is requested.
    this.provideModelProvider = DoubleCheck.provider(SearchModule_ProvideModelFactory.create(builder.searchModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(SearchModule_ProvideViewFactory.create(builder.searchModule));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    // Each lookup is checked for null. A failure throws NullPointerException and leaves any
    // earlier fields already injected.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The activity receives a presenter whose fields are already filled in.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null module throws NullPointerException here rather than in build.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // Throws IllegalStateException unless both searchModule and appComponent were given.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(this);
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
      // Not cached here. The cached model provider above is what keeps this to one call per
      // component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
