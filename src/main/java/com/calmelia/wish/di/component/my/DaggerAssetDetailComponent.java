/*
 * Implements AssetDetailComponent by wiring presenters into the two asset-detail fragments. The
 * Builder collects an AssetDetailModule and an AppComponent, the constructor keeps the
 * AppComponent, and initialize turns the module's factories into cached providers. Each inject
 * call builds a new presenter from the shared Model plus the matching View. It then fills the
 * presenter's error handler, app manager and application from AppComponent and stores it in the
 * fragment's presenter field. The Model and both Views are created once per component instance, so
 * every fragment injected through one instance shares them.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.contract.my.AssetDetailContract;
import com.calmelia.wish.di.module.my.AssetDetailModule;
import com.calmelia.wish.di.module.my.AssetDetailModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.AssetDetailModule_ProvideViewFactory;
import com.calmelia.wish.di.module.my.AssetDetailModule_ProvideWishProposalViewFactory;
import com.calmelia.wish.presenter.my.AssetDetailPresenter;
import com.calmelia.wish.presenter.my.AssetDetailPresenter_Factory;
import com.calmelia.wish.presenter.my.AssetDetailPresenter_MembersInjector;
import com.calmelia.wish.presenter.my.AssetDetailProposalPresenter;
import com.calmelia.wish.presenter.my.AssetDetailProposalPresenter_Factory;
import com.calmelia.wish.presenter.my.AssetDetailProposalPresenter_MembersInjector;
import com.calmelia.wish.ui.my.fragment.AssetDetailFriendFragment;
import com.calmelia.wish.ui.my.fragment.AssetDetailProposalFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssetDetailComponent implements AssetDetailComponent {
  /**
   * Read by both presenter types, so the friend and proposal presenters built by one component get
   * the same Model object.
   */
  private Provider<AssetDetailContract.Model> provideModelProvider;

  /**
   * Cached View handed to every AssetDetailPresenter built here.
   */
  private Provider<AssetDetailContract.View> provideViewProvider;

  /**
   * Separate cached view for proposal presenters, so each presenter type receives its own contract
   * view.
   */
  private Provider<AssetDetailContract.WishProposalView> provideWishProposalViewProvider;

  /**
   * Wraps AppComponent so the Model factory is given a Provider rather than an already fetched
   * repository manager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read directly by the presenter inject helpers for the error handler, app manager and
   * application.
   */
  private AppComponent appComponent;

  private DaggerAssetDetailComponent(Builder builder) {
    // Set before initialize and kept for the inject helpers; build() has already checked that it
    // is non-null.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AssetDetailPresenter getAssetDetailPresenter() {
    // Not cached: every call makes a new presenter, though its Model and View come from the cached
    // providers.
    return injectAssetDetailPresenter(AssetDetailPresenter_Factory.newAssetDetailPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private AssetDetailProposalPresenter getAssetDetailProposalPresenter() {
    return injectAssetDetailProposalPresenter(AssetDetailProposalPresenter_Factory.newAssetDetailProposalPresenter(provideModelProvider.get(), provideWishProposalViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Must be created before the Model factory on the next line, which takes it as an argument.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first value produced, so later get() calls return that same Model for
    // the life of this component.
    this.provideModelProvider = DoubleCheck.provider(AssetDetailModule_ProvideModelFactory.create(builder.assetDetailModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(AssetDetailModule_ProvideViewFactory.create(builder.assetDetailModule));
    this.provideWishProposalViewProvider = DoubleCheck.provider(AssetDetailModule_ProvideWishProposalViewFactory.create(builder.assetDetailModule));
  }

  @Override
  public void inject(AssetDetailFriendFragment fragment) {
    // Each call builds and assigns a fresh AssetDetailPresenter; injecting one fragment twice
    // replaces its presenter with a new one.
    injectAssetDetailFriendFragment(fragment);
  }

  @Override
  public void inject(AssetDetailProposalFragment fragment) {
    injectAssetDetailProposalFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AssetDetailPresenter injectAssetDetailPresenter(AssetDetailPresenter instance) {
    // A null from AppComponent throws NullPointerException with this message instead of leaving
    // the presenter field empty.
    AssetDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetDetailFriendFragment injectAssetDetailFriendFragment(
      AssetDetailFriendFragment instance) {
    // The presenter is fully member-injected before the fragment receives it.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAssetDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetDetailProposalPresenter injectAssetDetailProposalPresenter(
      AssetDetailProposalPresenter instance) {
    AssetDetailProposalPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailProposalPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailProposalPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetDetailProposalFragment injectAssetDetailProposalFragment(
      AssetDetailProposalFragment instance) {
    // Same flow as the friend fragment, but the presenter is built with the proposal view.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAssetDetailProposalPresenter());
    return instance;
  }

  public static final class Builder {
    private AssetDetailModule assetDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder assetDetailModule(AssetDetailModule assetDetailModule) {
      // Rejects null immediately with NullPointerException, so a bad argument fails at the call
      // site.
      this.assetDetailModule = Preconditions.checkNotNull(assetDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AssetDetailComponent build() {
      // Both setters must have been called before build(); a missing one makes
      // checkBuilderRequirement throw IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(assetDetailModule, AssetDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssetDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched from AppComponent on every get() and not stored here; a null result raises
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
