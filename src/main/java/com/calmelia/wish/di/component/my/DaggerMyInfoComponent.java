/*
 * Wires the profile activity to a MyInfoPresenter. The Builder must be given a MyInfoModule and an
 * AppComponent. The constructor builds a repository-manager provider and two cached providers, one
 * for the model and one for the view. On inject, a new presenter is built from those cached
 * values, its error handler, app manager and application are filled from AppComponent, and it is
 * set on the activity. Repeated injects on one component share one model and one view but each get
 * a new presenter.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.di.module.my.MyInfoModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.MyInfoModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.MyInfoPresenter;
import com.calmelia.wish.presenter.my.MyInfoPresenter_Factory;
import com.calmelia.wish.presenter.my.MyInfoPresenter_MembersInjector;
import com.calmelia.wish.ui.MyInfoActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the profile screen a new MyInfoPresenter on each inject; model and view are cached per
 * component.
 */
public final class DaggerMyInfoComponent implements MyInfoComponent {
  /**
   * Wrapped in DoubleCheck. The module creates the model on the first get(), and every later
   * presenter reuses that instance.
   */
  private Provider<MyInfoContract.Model> provideModelProvider;

  /**
   * Cached once per component, so every presenter this component makes talks to the same view
   * object.
   */
  private Provider<MyInfoContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read on each presenter injection, so the three framework values are looked up when the
   * activity is injected.
   */
  private AppComponent appComponent;

  private DaggerMyInfoComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. Only the model and view handed to its constructor come
   * from the cached providers.
   */
  private MyInfoPresenter getMyInfoPresenter() {
    return injectMyInfoPresenter(MyInfoPresenter_Factory.newMyInfoPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model factory is not run here. DoubleCheck calls it, and so reads the repository
    // manager, only on the first get().
    this.provideModelProvider = DoubleCheck.provider(MyInfoModule_ProvideModelFactory.create(builder.myInfoModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(MyInfoModule_ProvideViewFactory.create(builder.myInfoModule));
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyInfoPresenter injectMyInfoPresenter(MyInfoPresenter instance) {
    // A null from any of the three AppComponent calls throws NullPointerException with this
    // message. Fields injected before the failure stay set.
    MyInfoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyInfoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MyInfoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    // The presenter is built and filled before the activity receives it, so the activity never
    // holds a half-wired presenter on success.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private MyInfoModule myInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myInfoModule(MyInfoModule myInfoModule) {
      // Rejects null at the call with NullPointerException.
      this.myInfoModule = Preconditions.checkNotNull(myInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at the call, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyInfoComponent build() {
      // Throws IllegalStateException unless both myInfoModule and appComponent were given.
      Preconditions.checkBuilderRequirement(myInfoModule, MyInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyInfoComponent(this);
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
      // Asks AppComponent again on every call. With the model cached, that happens once per
      // component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
