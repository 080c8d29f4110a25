/*
 * Builds the presenter for CouponDetailActivity. A Builder collects a CouponDetailModule and an
 * AppComponent, and the constructor runs initialize to create memoized Model and View providers.
 * inject then makes a new presenter from them, fills its fields from the AppComponent and assigns
 * it to the activity.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.calmelia.wish.di.module.coupon.CouponDetailModule;
import com.calmelia.wish.di.module.coupon.CouponDetailModule_ProvideModelFactory;
import com.calmelia.wish.di.module.coupon.CouponDetailModule_ProvideViewFactory;
import com.calmelia.wish.presenter.coupon.CouponDetailPresenter;
import com.calmelia.wish.presenter.coupon.CouponDetailPresenter_Factory;
import com.calmelia.wish.presenter.coupon.CouponDetailPresenter_MembersInjector;
import com.calmelia.wish.ui.scene.CouponDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponDetailComponent implements CouponDetailComponent {
  /**
   * Read by injectCouponDetailPresenter for the error handler, app manager and application each
   * time a presenter is made.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Memoized by DoubleCheck: one Model per component instance, built on first use.
   */
  private Provider<CouponDetailContract.Model> provideModelProvider;

  private Provider<CouponDetailContract.View> provideViewProvider;

  /**
   * Stores the AppComponent, then builds providers; both come from the same Builder, so they
   * agree.
   */
  private DaggerCouponDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped: calling inject twice on one component creates two presenters sharing one Model and
   * one View.
   */
  @SuppressWarnings("unchecked")
  private CouponDetailPresenter getCouponDetailPresenter() {
    return injectCouponDetailPresenter(
        CouponDetailPresenter_Factory.newCouponDetailPresenter(
            provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the Model provider because the Model factory captures this reference;
    // reversing the order would hand it null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.provideModelProvider = DoubleCheck.provider(CouponDetailModule_ProvideModelFactory.create(builder.couponDetailModule, repositoryManagerProvider));

    this.provideViewProvider = DoubleCheck.provider(CouponDetailModule_ProvideViewFactory.create(builder.couponDetailModule));
  }

  /**
   * Only the activity's presenter is set by this injection.
   */
  @Override
  public void inject(CouponDetailActivity activity) {
    injectCouponDetailActivity(activity);
  }

  /**
   * Each value is null-checked; a null from the AppComponent throws a NullPointerException
   * part-way, leaving earlier fields set.
   */
  @CanIgnoreReturnValue
  private CouponDetailPresenter injectCouponDetailPresenter(CouponDetailPresenter instance) {
    CouponDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CouponDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CouponDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter creation finishes before assignment, so a failure leaves the activity untouched.
   */
  @CanIgnoreReturnValue
  private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponDetailPresenter());
    return instance;
  }

  /**
   * Turns the AppComponent's repositoryManager() into a Provider, checking for null on every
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
   * Both inputs are required: setters throw on null, and build() throws an IllegalStateException
   * for any input never set.
   */
  public static final class Builder {
    private CouponDetailModule couponDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every build() yields a separate component with its own memoized Model and View.
     */
    public CouponDetailComponent build() {
      Preconditions.checkBuilderRequirement(couponDetailModule, CouponDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponDetailComponent(this);
    }

    public Builder couponDetailModule(CouponDetailModule couponDetailModule) {
      this.couponDetailModule = Preconditions.checkNotNull(couponDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
