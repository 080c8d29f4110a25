/*
 * Wires the bind bank card list screen. The Builder must receive a BindBankCardListModule and an
 * AppComponent. initialize turns the module's model and view bindings into providers that build
 * once per component. Each inject call makes a fresh presenter from those two objects, sets three
 * fields on it from AppComponent, and hands it to the activity. The repository manager reaches the
 * model factory only through the nested RepositoryManagerProvider, which null-checks it on every
 * read.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.calmelia.wish.di.module.wish.BindBankCardListModule;
import com.calmelia.wish.di.module.wish.BindBankCardListModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.BindBankCardListModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.BindBankCardListPresenter;
import com.calmelia.wish.presenter.wish.BindBankCardListPresenter_Factory;
import com.calmelia.wish.presenter.wish.BindBankCardListPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives BindBankCardListActivity a new BindBankCardListPresenter on each inject; model and view
 * are built once per component.
 */
public final class DaggerBindBankCardListComponent implements BindBankCardListComponent {
  /**
   * Memoized by DoubleCheck: the model is created on the first get() and reused for every
   * presenter this component makes afterwards.
   */
  private Provider<BindBankCardListContract.Model> provideModelProvider;

  private Provider<BindBankCardListContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Needed at inject time, not only in initialize, because the presenter's error handler, app
   * manager and application are fetched from it for each new presenter.
   */
  private AppComponent appComponent;

  private DaggerBindBankCardListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on each call, with model and view taken from the caching providers. If the
   * same activity is injected twice, the two presenters share one model and one view.
   */
  private BindBankCardListPresenter getBindBankCardListPresenter() {
    return injectBindBankCardListPresenter(BindBankCardListPresenter_Factory.newBindBankCardListPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(BindBankCardListModule_ProvideModelFactory.create(builder.bindBankCardListModule, repositoryManagerProvider));
    // The view needs nothing but the module, so only the model line depends on the provider built
    // first.
    this.provideViewProvider = DoubleCheck.provider(BindBankCardListModule_ProvideViewFactory.create(builder.bindBankCardListModule));
  }

  @Override
  public void inject(BindBankCardListActivity activity) {
    injectBindBankCardListActivity(activity);
  }

  @CanIgnoreReturnValue
  private BindBankCardListPresenter injectBindBankCardListPresenter(BindBankCardListPresenter instance) {
    // These fields are set after the constructor has received the model and view. Any null from
    // AppComponent fails here with NullPointerException carrying this message.
    BindBankCardListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BindBankCardListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BindBankCardListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BindBankCardListActivity injectBindBankCardListActivity(BindBankCardListActivity instance) {
    // The presenter is assigned through BaseActivity's members injector, so the target field is
    // declared on BaseActivity rather than on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBindBankCardListPresenter());
    return instance;
  }

  public static final class Builder {
    private BindBankCardListModule bindBankCardListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindBankCardListModule(BindBankCardListModule bindBankCardListModule) {
      // Null is refused immediately with NullPointerException, while forgetting the call
      // altogether is caught later by build.
      this.bindBankCardListModule = Preconditions.checkNotNull(bindBankCardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and AppComponent must have been given, or build throws
     * IllegalStateException naming the missing one.
     */
    public BindBankCardListComponent build() {
      Preconditions.checkBuilderRequirement(bindBankCardListModule, BindBankCardListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindBankCardListComponent(this);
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
