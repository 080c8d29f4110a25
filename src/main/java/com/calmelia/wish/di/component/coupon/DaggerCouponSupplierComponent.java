/*
 * Wires the coupon supplier screen. A Builder collects a CouponSupplierModule and an AppComponent,
 * and the constructor turns them into providers. inject() then gives the activity a newly
 * assembled CouponSupplierPresenter. The presenter is made from the model and view providers, and
 * its error handler, app manager and application are then filled from the AppComponent. Model and
 * view are cached per component instance, while each inject call builds a new presenter.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.calmelia.wish.di.module.coupon.CouponSupplierModule;
import com.calmelia.wish.di.module.coupon.CouponSupplierModule_ProvideModelFactory;
import com.calmelia.wish.di.module.coupon.CouponSupplierModule_ProvideViewFactory;
import com.calmelia.wish.presenter.coupon.CouponSupplierPresenter;
import com.calmelia.wish.presenter.coupon.CouponSupplierPresenter_Factory;
import com.calmelia.wish.presenter.coupon.CouponSupplierPresenter_MembersInjector;
import com.calmelia.wish.ui.scene.CouponSupplierActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponSupplierComponent implements CouponSupplierComponent {
  /**
   * Adapter that reads the repository manager from the AppComponent on demand; only the model
   * factory consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the module's model method runs at most once per component, and
   * every later get() returns that same model.
   */
  private Provider<CouponSupplierContract.Model> provideModelProvider;

  private Provider<CouponSupplierContract.View> provideViewProvider;

  /**
   * Used only for field injection into the presenter; initialize reads builder.appComponent
   * directly instead of this field.
   */
  private AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerCouponSupplierComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructor arguments are resolved first, model and then view, followed by field injection.
   * Nothing caches the result, so calling inject twice on one component gives two presenters that
   * share one model and one view.
   */
  private CouponSupplierPresenter getCouponSupplierPresenter() {
    return injectCouponSupplierPresenter(
        CouponSupplierPresenter_Factory.newCouponSupplierPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Only providers are created here, and nothing is resolved yet. The model factory gets the
   * repository provider rather than a repository, so appComponent.repositoryManager() is first
   * called when the model is first requested.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(CouponSupplierModule_ProvideModelFactory.create(builder.couponSupplierModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(CouponSupplierModule_ProvideViewFactory.create(builder.couponSupplierModule));
  }

  @Override
  public void inject(CouponSupplierActivity activity) {
    // The activity's presenter field is set only by this call.
    injectCouponSupplierActivity(activity);
  }

  @CanIgnoreReturnValue
  private CouponSupplierPresenter injectCouponSupplierPresenter(CouponSupplierPresenter instance) {
    // All three values are fetched from the AppComponent at injection time. A null return throws
    // NullPointerException with this message instead of leaving a null field.
    CouponSupplierPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CouponSupplierPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CouponSupplierPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CouponSupplierActivity injectCouponSupplierActivity(CouponSupplierActivity instance) {
    // Building the presenter here also triggers this component's first model and view lookups.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponSupplierPresenter());
    return instance;
  }

  /**
   * Both setters must be called before build(), because neither value has a default.
   */
  public static final class Builder {
    private CouponSupplierModule couponSupplierModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponSupplierModule(CouponSupplierModule couponSupplierModule) {
      // A null argument fails at once with NullPointerException, rather than later in build().
      this.couponSupplierModule = Preconditions.checkNotNull(couponSupplierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponSupplierComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was skipped; for
      // example, calling build() after only appComponent(...) reports CouponSupplierModule.
      Preconditions.checkBuilderRequirement(couponSupplierModule, CouponSupplierModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponSupplierComponent(this);
    }
  }

  /**
   * Defers the lookup so that building the component does not touch the repository manager. Each
   * get() asks the AppComponent again, but the model provider's cache normally limits this to one
   * call.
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
