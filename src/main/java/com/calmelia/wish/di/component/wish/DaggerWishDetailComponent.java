/*
 * Builds the object graph for the two star-wish detail fragments. The Builder takes a
 * StarWishDetailModule and an AppComponent. initialize wraps the module's model and view factories
 * in DoubleCheck, so each is created once per component instance, and the model factory is handed
 * the AppComponent's repository manager. Each inject call builds a fresh WishDetailPresenter from
 * that cached model and view. It fills the presenter's error handler, app manager and application
 * from AppComponent, then sets it as the fragment's presenter.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.ViewPagerFragment_MembersInjector;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.module.wish.StarWishDetailModule;
import com.calmelia.wish.di.module.wish.StarWishDetailModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.StarWishDetailModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.WishDetailPresenter;
import com.calmelia.wish.presenter.wish.WishDetailPresenter_Factory;
import com.calmelia.wish.presenter.wish.WishDetailPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.fragment.LoversStarWishDetailFragment;
import com.calmelia.wish.ui.wish.fragment.SingleStarWishDetailFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWishDetailComponent implements WishDetailComponent {
  /**
   * Cached per component: the first get() creates the model, and every later call returns that
   * same instance.
   */
  private Provider<StarWishContract.StarWishDetailModel> provideModelProvider;

  private Provider<StarWishContract.WishDetailView> provideViewProvider;

  private AppComponent appComponent;

  /**
   * Supplies the AppComponent's repository manager to the model factory on demand, not when the
   * component is built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerWishDetailComponent(Builder builder) {
    // Kept for presenter member injection. initialize reads builder.appComponent directly, so
    // swapping these two lines changes nothing.
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped, so each call makes a new presenter, yet all of them share the one model and one
   * view held by the DoubleCheck providers. Example: injecting a SingleStarWishDetailFragment and
   * then a LoversStarWishDetailFragment from one component gives two presenters over the same
   * model and view.
   */
  private WishDetailPresenter getWishDetailPresenter() {
    return injectWishDetailPresenter(WishDetailPresenter_Factory.newWishDetailPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(StarWishDetailModule_ProvideModelFactory.create(builder.starWishDetailModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(StarWishDetailModule_ProvideViewFactory.create(builder.starWishDetailModule));
  }

  @Override
  public void inject(SingleStarWishDetailFragment fragment) {
    injectSingleStarWishDetailFragment(fragment);
  }

  @Override
  public void inject(LoversStarWishDetailFragment fragment) {
    injectLoversStarWishDetailFragment(fragment);
  }

  @CanIgnoreReturnValue
  private WishDetailPresenter injectWishDetailPresenter(WishDetailPresenter instance) {
    // If any of these three AppComponent getters returns null, a NullPointerException is thrown
    // with this message, and the setters that already ran stay applied.
    WishDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WishDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WishDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SingleStarWishDetailFragment injectSingleStarWishDetailFragment(SingleStarWishDetailFragment instance) {
    ViewPagerFragment_MembersInjector.injectMPresenter(instance, getWishDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoversStarWishDetailFragment injectLoversStarWishDetailFragment(LoversStarWishDetailFragment instance) {
    ViewPagerFragment_MembersInjector.injectMPresenter(instance, getWishDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private StarWishDetailModule starWishDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder starWishDetailModule(StarWishDetailModule starWishDetailModule) {
      this.starWishDetailModule = Preconditions.checkNotNull(starWishDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If the module or the AppComponent was never set, checkBuilderRequirement throws before any
     * provider exists. The setters themselves already reject null.
     */
    public WishDetailComponent build() {
      Preconditions.checkBuilderRequirement(starWishDetailModule, StarWishDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWishDetailComponent(this);
    }
  }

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
