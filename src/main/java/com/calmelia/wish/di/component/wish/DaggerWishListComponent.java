/*
 * Wires WishListFragment to its presenter. The Builder collects a WishListModule and the
 * AppComponent, and build checks both and runs initialize to set up the providers. Each inject
 * builds a presenter from the model and view providers, fills its error handler, app manager and
 * application from AppComponent, and stores it in the fragment. The repository manager is not
 * fetched during setup; RepositoryManagerProvider asks AppComponent for it only when the model is
 * first built. Calls must go builder, then build, then inject.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.contract.wish.WishListContract;
import com.calmelia.wish.di.module.wish.WishListModule;
import com.calmelia.wish.di.module.wish.WishListModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.WishListModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.WishListPresenter;
import com.calmelia.wish.presenter.wish.WishListPresenter_Factory;
import com.calmelia.wish.presenter.wish.WishListPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.fragment.WishListFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment-scoped: gives WishListFragment a new WishListPresenter on each inject; model and view
 * are built once per component.
 */
public final class DaggerWishListComponent implements WishListComponent {
  /**
   * DoubleCheck makes the first get() build the model; every later get() on this component returns
   * that same instance.
   */
  private Provider<WishListContract.Model> provideModelProvider;

  private Provider<WishListContract.View> provideViewProvider;

  /**
   * Passed into the model factory, so AppComponent is queried only when the model is first needed.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept so each presenter can pull rxErrorHandler, appManager and application at inject time.
   */
  private AppComponent appComponent;

  private DaggerWishListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructor arguments come from the DoubleCheck providers, so every presenter from one
   * component shares one model and one view. Field injection follows construction.
   */
  private WishListPresenter getWishListPresenter() {
    return injectWishListPresenter(WishListPresenter_Factory.newWishListPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(WishListModule_ProvideModelFactory.create(builder.wishListModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(WishListModule_ProvideViewFactory.create(builder.wishListModule));
  }

  @Override
  public void inject(WishListFragment fragment) {
    injectWishListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private WishListPresenter injectWishListPresenter(WishListPresenter instance) {
    // Each value from AppComponent is null-checked. A null throws NullPointerException with this
    // message before the presenter reaches the fragment.
    WishListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WishListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WishListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WishListFragment injectWishListFragment(WishListFragment instance) {
    // The presenter is fully injected before it is stored in the fragment's mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWishListPresenter());
    return instance;
  }

  public static final class Builder {
    private WishListModule wishListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wishListModule(WishListModule wishListModule) {
      // A null module is rejected here with NullPointerException, before build is reached.
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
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
    public WishListComponent build() {
      Preconditions.checkBuilderRequirement(wishListModule, WishListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The component reads appComponent and wishListModule straight from this builder, so both
      // were checked just above.
      return new DaggerWishListComponent(this);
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
