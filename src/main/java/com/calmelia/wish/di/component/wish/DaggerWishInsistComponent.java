/*
 * Wires two insist screens that share one model provider. initialize wraps the WishInsistModule
 * model binding and both of its view bindings in caching providers. inject(MyWishInsistActivity)
 * pairs the model with View, and inject(LoversWishInsistActivity) pairs it with LoversView. Each
 * call then sets the presenter's error handler, app manager and application from AppComponent and
 * assigns it to the activity. The repository manager is passed to the model factory via
 * RepositoryManagerProvider, and each AppComponent value is null-checked when read.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.di.module.wish.WishInsistModule;
import com.calmelia.wish.di.module.wish.WishInsistModule_ProvideLoversViewFactory;
import com.calmelia.wish.di.module.wish.WishInsistModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.WishInsistModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.LoversWishInsistPresenter;
import com.calmelia.wish.presenter.wish.LoversWishInsistPresenter_Factory;
import com.calmelia.wish.presenter.wish.LoversWishInsistPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.MyWishInsistPresenter;
import com.calmelia.wish.presenter.wish.MyWishInsistPresenter_Factory;
import com.calmelia.wish.presenter.wish.MyWishInsistPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.LoversWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the two insist screens from one WishInsistModule: the lovers screen on LoversView, the
 * personal one on View. The model is cached per component.
 */
public final class DaggerWishInsistComponent implements WishInsistComponent {
  /**
   * Shared by both presenter types. The first get() from either screen builds the model, and the
   * other screen reuses it if injected through the same component.
   */
  private Provider<WishInsistContract.Model> provideModelProvider;

  /**
   * Read only by getMyWishInsistPresenter.
   */
  private Provider<WishInsistContract.View> provideViewProvider;

  /**
   * Read only by getLoversWishInsistPresenter.
   */
  private Provider<WishInsistContract.LoversView> provideLoversViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read on every inject to supply the three framework fields, so it is kept after construction.
   */
  private AppComponent appComponent;

  private DaggerWishInsistComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on each call, built from the cached model and the cached LoversView. Two
   * lovers injects on one component share both objects.
   */
  private LoversWishInsistPresenter getLoversWishInsistPresenter() {
    return injectLoversWishInsistPresenter(LoversWishInsistPresenter_Factory.newLoversWishInsistPresenter(provideModelProvider.get(), provideLoversViewProvider.get()));
  }

  /**
   * Same pattern with the plain View. For example, injecting MyWishInsistActivity then
   * LoversWishInsistActivity on one component gives two presenters with one model between them but
   * different views.
   */
  private MyWishInsistPresenter getMyWishInsistPresenter() {
    return injectMyWishInsistPresenter(MyWishInsistPresenter_Factory.newMyWishInsistPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(WishInsistModule_ProvideModelFactory.create(builder.wishInsistModule, repositoryManagerProvider));
    // Every view binding gets its provider, but DoubleCheck is lazy: a screen only asks for its
    // own view, so the ones this module was not built with are never read.
    this.provideViewProvider = DoubleCheck.provider(WishInsistModule_ProvideViewFactory.create(builder.wishInsistModule));
    this.provideLoversViewProvider = DoubleCheck.provider(WishInsistModule_ProvideLoversViewFactory.create(builder.wishInsistModule));
  }

  @Override
  public void inject(LoversWishInsistActivity activity) {
    injectLoversWishInsistActivity(activity);
  }

  @Override
  public void inject(MyWishInsistActivity activity) {
    injectMyWishInsistActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoversWishInsistPresenter injectLoversWishInsistPresenter(LoversWishInsistPresenter instance) {
    // Runs after construction. A null from AppComponent throws NullPointerException with this
    // message before the activity receives anything.
    LoversWishInsistPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LoversWishInsistPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LoversWishInsistPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyWishInsistPresenter injectMyWishInsistPresenter(MyWishInsistPresenter instance) {
    // Same three fields in the same order as the lovers presenter, set through this presenter's
    // own members injector.
    MyWishInsistPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyWishInsistPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MyWishInsistPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LoversWishInsistActivity injectLoversWishInsistActivity(LoversWishInsistActivity instance) {
    // Both activities receive their presenter through BaseActivity's members injector, so the
    // field is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoversWishInsistPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyWishInsistActivity injectMyWishInsistActivity(MyWishInsistActivity instance) {
    // Done last: the presenter is fully built before it is stored in the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWishInsistPresenter());
    return instance;
  }

  public static final class Builder {
    private WishInsistModule wishInsistModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wishInsistModule(WishInsistModule wishInsistModule) {
      // A null argument fails here with NullPointerException. If this setter is never called,
      // build throws instead.
      this.wishInsistModule = Preconditions.checkNotNull(wishInsistModule);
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
    public WishInsistComponent build() {
      Preconditions.checkBuilderRequirement(wishInsistModule, WishInsistModule.class);
      // The module is checked first, so if both are missing the IllegalStateException names the
      // module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWishInsistComponent(this);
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
