/*
 * Wires the unexecuted wishes screen. The Builder needs a MyWishUnExecutedModule and an
 * AppComponent. initialize creates model and view providers that each build their object once per
 * component. inject constructs a new presenter from those objects, sets its error handler, app
 * manager and application from AppComponent, and writes it into the activity. The model factory
 * obtains the repository manager via RepositoryManagerProvider, and every value taken from
 * AppComponent is checked for null as it is read.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.calmelia.wish.di.module.wish.MyWishUnExecutedModule;
import com.calmelia.wish.di.module.wish.MyWishUnExecutedModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.MyWishUnExecutedModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.MyWishUnExecutedPresenter;
import com.calmelia.wish.presenter.wish.MyWishUnExecutedPresenter_Factory;
import com.calmelia.wish.presenter.wish.MyWishUnExecutedPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.MyWishUnExecutedActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives MyWishUnExecutedActivity a new MyWishUnExecutedPresenter on each inject; model and view
 * are built once per component.
 */
public final class DaggerMyWishUnExecutedComponent implements MyWishUnExecutedComponent {
  /**
   * Because of DoubleCheck, the first get() creates the model and each later call on this
   * component returns that instance.
   */
  private Provider<MyWishUnExecutedContract.Model> provideModelProvider;

  private Provider<MyWishUnExecutedContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept as a field because each new presenter pulls three framework objects from it during
   * inject.
   */
  private AppComponent appComponent;

  private DaggerMyWishUnExecutedComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call, while model and view stay cached. For example, injecting
   * two activities with one component gives two presenters holding the same model and view.
   */
  private MyWishUnExecutedPresenter getMyWishUnExecutedPresenter() {
    return injectMyWishUnExecutedPresenter(MyWishUnExecutedPresenter_Factory.newMyWishUnExecutedPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(MyWishUnExecutedModule_ProvideModelFactory.create(builder.myWishUnExecutedModule, repositoryManagerProvider));
    // The view binding depends only on the module.
    this.provideViewProvider = DoubleCheck.provider(MyWishUnExecutedModule_ProvideViewFactory.create(builder.myWishUnExecutedModule));
  }

  @Override
  public void inject(MyWishUnExecutedActivity activity) {
    injectMyWishUnExecutedActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyWishUnExecutedPresenter injectMyWishUnExecutedPresenter(MyWishUnExecutedPresenter instance) {
    // The constructor has already received the model and view. A null from AppComponent throws
    // NullPointerException with this message, and the injection stops there.
    MyWishUnExecutedPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyWishUnExecutedPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MyWishUnExecutedPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyWishUnExecutedActivity injectMyWishUnExecutedActivity(MyWishUnExecutedActivity instance) {
    // Uses BaseActivity's members injector, so the field set is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWishUnExecutedPresenter());
    return instance;
  }

  public static final class Builder {
    private MyWishUnExecutedModule myWishUnExecutedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myWishUnExecutedModule(MyWishUnExecutedModule myWishUnExecutedModule) {
      // Throws NullPointerException on null straight away. If the call is skipped, build reports
      // it instead.
      this.myWishUnExecutedModule = Preconditions.checkNotNull(myWishUnExecutedModule);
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
    public MyWishUnExecutedComponent build() {
      Preconditions.checkBuilderRequirement(myWishUnExecutedModule, MyWishUnExecutedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWishUnExecutedComponent(this);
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
