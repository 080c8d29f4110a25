/*
 * Builds presenters for three coupon fragments from one CouponListModule and an AppComponent. The
 * Builder validates both inputs, the constructor runs initialize to create memoized Model and View
 * providers, and each inject call makes a fresh CouponListPresenter. That presenter gets
 * AppComponent-backed fields and is stored in the fragment. Two fragments are filled through
 * BaseFragment's injector and SceneCouponFragment through BaseDialogFragment's, yet all three
 * receive the same presenter type.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.common.BaseDialogFragment_MembersInjector;
import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.di.module.coupon.CouponListModule;
import com.calmelia.wish.di.module.coupon.CouponListModule_ProvideModelFactory;
import com.calmelia.wish.di.module.coupon.CouponListModule_ProvideViewFactory;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;
import com.calmelia.wish.presenter.coupon.CouponListPresenter_Factory;
import com.calmelia.wish.presenter.coupon.CouponListPresenter_MembersInjector;
import com.calmelia.wish.ui.scene.fragment.AcceptCouponFragment;
import com.calmelia.wish.ui.scene.fragment.CouponListFragment;
import com.calmelia.wish.ui.scene.fragment.SceneCouponFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponListComponent implements CouponListComponent {
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Memoized per component instance, so every presenter this component creates shares one Model.
   */
  private Provider<CouponListContract.Model> provideModelProvider;

  /**
   * Also memoized, so presenters for different fragments injected through one component receive
   * the same View object.
   */
  private Provider<CouponListContract.View> provideViewProvider;

  private DaggerCouponListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call. For example, injecting a CouponListFragment and then an
   * AcceptCouponFragment through one component gives two presenters holding the same Model and
   * View.
   */
  @SuppressWarnings("unchecked")
  private CouponListPresenter getCouponListPresenter() {
    return injectCouponListPresenter(
        CouponListPresenter_Factory.newCouponListPresenter(
            provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the Model provider, whose factory keeps this reference; swapping the lines
    // would pass null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.provideModelProvider = DoubleCheck.provider(CouponListModule_ProvideModelFactory.create(builder.couponListModule, repositoryManagerProvider));

    this.provideViewProvider = DoubleCheck.provider(CouponListModule_ProvideViewFactory.create(builder.couponListModule));
  }

  /**
   * Each inject overload sets only the fragment's presenter.
   */
  @Override
  public void inject(CouponListFragment fragment) {
    injectCouponListFragment(fragment);
  }

  @Override
  public void inject(SceneCouponFragment fragment) {
    injectSceneCouponFragment(fragment);
  }

  @Override
  public void inject(AcceptCouponFragment fragment) {
    injectAcceptCouponFragment(fragment);
  }

  /**
   * Each AppComponent value is null-checked. A null throws a NullPointerException after any
   * earlier fields were already assigned.
   */
  @CanIgnoreReturnValue
  private CouponListPresenter injectCouponListPresenter(CouponListPresenter instance) {
    CouponListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CouponListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CouponListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully built before assignment, so a failure leaves the fragment's presenter
   * unset.
   */
  @CanIgnoreReturnValue
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
    return instance;
  }

  /**
   * Uses the dialog-fragment injector because this fragment type is assigned through
   * BaseDialogFragment_MembersInjector rather than BaseFragment_MembersInjector.
   */
  @CanIgnoreReturnValue
  private SceneCouponFragment injectSceneCouponFragment(SceneCouponFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AcceptCouponFragment injectAcceptCouponFragment(AcceptCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
    return instance;
  }

  /**
   * Exposes the AppComponent's repositoryManager() as a Provider, rejecting a null result on each
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters throw a NullPointerException on null input, and build() throws an
   * IllegalStateException if either input was never supplied.
   */
  public static final class Builder {
    private CouponListModule couponListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each build() creates an independent component; memoized Model and View objects are not
     * shared between components.
     */
    public CouponListComponent build() {
      Preconditions.checkBuilderRequirement(couponListModule, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(this);
    }

    public Builder couponListModule(CouponListModule couponListModule) {
      this.couponListModule = Preconditions.checkNotNull(couponListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
