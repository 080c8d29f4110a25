/*
 * Wires the achieved wishes screen. The Builder takes a MyWishAchievedModule and an AppComponent,
 * and initialize creates caching providers for the model and the view. Each inject builds a new
 * MyWishAchievedPresenter from them, fills its three framework fields from AppComponent, and
 * places it in the activity. The model is typed by WishAchievedContract while the view comes from
 * MyWishAchievedContract, so the module provides one of each. The repository manager is passed to
 * the model factory through RepositoryManagerProvider.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.MyWishAchievedContract;
import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.di.module.wish.MyWishAchievedModule;
import com.calmelia.wish.di.module.wish.MyWishAchievedModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.MyWishAchievedModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.MyWishAchievedPresenter;
import com.calmelia.wish.presenter.wish.MyWishAchievedPresenter_Factory;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.MyWishAchievedActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives MyWishAchievedActivity a new MyWishAchievedPresenter on each inject; model and view are
 * built once per component. The presenter's injected fields are declared on
 * WishAchievedPresenter, so its members injector sets them.
 */
public final class DaggerMyWishAchievedComponent implements MyWishAchievedComponent {
  /**
   * Typed by WishAchievedContract, not MyWishAchievedContract. DoubleCheck keeps the first model
   * built and returns it on every later get().
   */
  private Provider<WishAchievedContract.Model> provideModelProvider;

  private Provider<MyWishAchievedContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read again on each inject for the error handler, app manager and application, so it must
   * outlive construction.
   */
  private AppComponent appComponent;

  private DaggerMyWishAchievedComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is not cached. Each call constructs one around the cached model and view, so
   * repeated injects share those two objects but never a presenter.
   */
  private MyWishAchievedPresenter getMyWishAchievedPresenter() {
    return injectMyWishAchievedPresenter(MyWishAchievedPresenter_Factory.newMyWishAchievedPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(MyWishAchievedModule_ProvideModelFactory.create(builder.myWishAchievedModule, repositoryManagerProvider));
    // Only the module is needed here, with no link to the repository provider.
    this.provideViewProvider = DoubleCheck.provider(MyWishAchievedModule_ProvideViewFactory.create(builder.myWishAchievedModule));
  }

  @Override
  public void inject(MyWishAchievedActivity activity) {
    injectMyWishAchievedActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyWishAchievedPresenter injectMyWishAchievedPresenter(MyWishAchievedPresenter instance) {
    // Runs after construction. A null from rxErrorHandler, appManager or application throws
    // NullPointerException with this message, and the activity is left without a presenter.
    WishAchievedPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WishAchievedPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WishAchievedPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyWishAchievedActivity injectMyWishAchievedActivity(MyWishAchievedActivity instance) {
    // Set through BaseActivity's members injector, meaning the presenter field is declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWishAchievedPresenter());
    return instance;
  }

  public static final class Builder {
    private MyWishAchievedModule myWishAchievedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myWishAchievedModule(MyWishAchievedModule myWishAchievedModule) {
      // A null argument throws NullPointerException here. An omitted call is only detected when
      // build checks its requirements.
      this.myWishAchievedModule = Preconditions.checkNotNull(myWishAchievedModule);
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
    public MyWishAchievedComponent build() {
      Preconditions.checkBuilderRequirement(myWishAchievedModule, MyWishAchievedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWishAchievedComponent(this);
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
