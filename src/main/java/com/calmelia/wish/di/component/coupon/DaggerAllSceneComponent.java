/*
 * Builds and wires presenters for three scene activities. A Builder collects an AllSceneModule and
 * an AppComponent, and the constructor keeps the AppComponent and runs initialize to set up
 * providers. Each inject call then creates a fresh presenter and stores it in the activity. All
 * three presenters take the same memoized Model, each paired with its own memoized view binding,
 * then receive the error handler, app manager and application from the AppComponent. The Builder
 * must be filled and built before any inject call, because the providers exist only after
 * construction.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.di.module.coupon.AllSceneModule;
import com.calmelia.wish.di.module.coupon.AllSceneModule_ProvideAcceptCouponViewFactory;
import com.calmelia.wish.di.module.coupon.AllSceneModule_ProvideCouponListViewFactory;
import com.calmelia.wish.di.module.coupon.AllSceneModule_ProvideModelFactory;
import com.calmelia.wish.di.module.coupon.AllSceneModule_ProvideViewFactory;
import com.calmelia.wish.presenter.coupon.AcceptCouponPresenter;
import com.calmelia.wish.presenter.coupon.AcceptCouponPresenter_Factory;
import com.calmelia.wish.presenter.coupon.AcceptCouponPresenter_MembersInjector;
import com.calmelia.wish.presenter.coupon.AllScenePresenter;
import com.calmelia.wish.presenter.coupon.AllScenePresenter_Factory;
import com.calmelia.wish.presenter.coupon.AllScenePresenter_MembersInjector;
import com.calmelia.wish.presenter.coupon.CouponListAllScenePresenter;
import com.calmelia.wish.presenter.coupon.CouponListAllScenePresenter_Factory;
import com.calmelia.wish.presenter.coupon.CouponListAllScenePresenter_MembersInjector;
import com.calmelia.wish.ui.scene.AcceptCouponCenterActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.scene.CouponListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllSceneComponent implements AllSceneComponent {
  /**
   * Source of the rxErrorHandler, appManager and application values handed to every presenter;
   * these are read on each presenter injection, not cached here.
   */
  private AppComponent appComponent;

  /**
   * Not memoized: each get() asks the AppComponent again. It is handed only to the Model factory
   * below.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the Model and later calls return that same
   * object for this component's life; all three presenters therefore share one Model.
   */
  private Provider<AllSceneContract.Model> provideModelProvider;

  /**
   * The view providers are memoized too, so repeated injections of the same screen through one
   * component instance reuse the first view object.
   */
  private Provider<AllSceneContract.View> provideViewProvider;

  private Provider<AllSceneContract.CouponListView> provideCouponListViewProvider;

  private Provider<AllSceneContract.AcceptCouponView> provideAcceptCouponViewProvider;

  /**
   * Copies the AppComponent before initialize runs. The injection helpers read this field while
   * initialize reads the builder's copy, and both point to the same object.
   */
  private DaggerAllSceneComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  /**
   * Both allSceneModule and appComponent must be set on the returned Builder before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, then fills its AppComponent-backed fields. For example,
   * injecting two ChooseWishSceneActivity instances yields two presenters holding the same Model
   * and View objects.
   */
  @SuppressWarnings("unchecked")
  private AllScenePresenter getAllScenePresenter() {
    return injectAllScenePresenter(
        AllScenePresenter_Factory.newAllScenePresenter(
            provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Same pattern as getAllScenePresenter, pairing the shared Model with the CouponListView
   * binding.
   */
  @SuppressWarnings("unchecked")
  private CouponListAllScenePresenter getCouponListAllScenePresenter() {
    return injectCouponListAllScenePresenter(
        CouponListAllScenePresenter_Factory.newCouponListAllScenePresenter(
            provideModelProvider.get(), provideCouponListViewProvider.get()));
  }

  /**
   * Same pattern again, pairing the shared Model with the AcceptCouponView binding.
   */
  @SuppressWarnings("unchecked")
  private AcceptCouponPresenter getAcceptCouponPresenter() {
    return injectAcceptCouponPresenter(
        AcceptCouponPresenter_Factory.newAcceptCouponPresenter(
            provideModelProvider.get(), provideAcceptCouponViewProvider.get()));
  }

  /**
   * Runs once from the constructor; after it returns, every provider field is non-null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned first: the Model factory below receives this reference, and if this line
    // moved after it the factory would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.provideModelProvider = DoubleCheck.provider(AllSceneModule_ProvideModelFactory.create(builder.allSceneModule, repositoryManagerProvider));

    // The view factories take only the module, not the repository manager, so building a view
    // never touches the AppComponent.
    this.provideViewProvider = DoubleCheck.provider(AllSceneModule_ProvideViewFactory.create(builder.allSceneModule));

    this.provideCouponListViewProvider = DoubleCheck.provider(AllSceneModule_ProvideCouponListViewFactory.create(builder.allSceneModule));

    this.provideAcceptCouponViewProvider = DoubleCheck.provider(AllSceneModule_ProvideAcceptCouponViewFactory.create(builder.allSceneModule));
  }

  /**
   * Each inject override delegates to a helper that sets only the activity's presenter.
   */
  @Override
  public void inject(ChooseWishSceneActivity activity) {
    injectChooseWishSceneActivity(activity);
  }

  @Override
  public void inject(CouponListActivity activity) {
    injectCouponListActivity(activity);
  }

  @Override
  public void inject(AcceptCouponCenterActivity activity) {
    injectAcceptCouponCenterActivity(activity);
  }

  /**
   * Field injection after construction. Preconditions.checkNotNull throws a NullPointerException
   * with the given message if the AppComponent returns null, which leaves earlier fields already
   * set on the presenter.
   */
  @CanIgnoreReturnValue
  private AllScenePresenter injectAllScenePresenter(AllScenePresenter instance) {
    AllScenePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AllScenePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AllScenePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully built before assignment, so a failure while building it leaves the
   * activity's presenter unset.
   */
  @CanIgnoreReturnValue
  private ChooseWishSceneActivity injectChooseWishSceneActivity(ChooseWishSceneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAllScenePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CouponListAllScenePresenter injectCouponListAllScenePresenter(CouponListAllScenePresenter instance) {
    CouponListAllScenePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CouponListAllScenePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CouponListAllScenePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponListAllScenePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AcceptCouponPresenter injectAcceptCouponPresenter(AcceptCouponPresenter instance) {
    AcceptCouponPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AcceptCouponPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AcceptCouponPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AcceptCouponCenterActivity injectAcceptCouponCenterActivity(
      AcceptCouponCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAcceptCouponPresenter());
    return instance;
  }

  /**
   * Adapts the AppComponent's repositoryManager() to the Provider interface the module factory
   * expects, rejecting a null result on every get().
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
   * Collects the two required inputs. Setters reject null at once with a NullPointerException, and
   * build() rejects any input never set with an IllegalStateException.
   */
  public static final class Builder {
    private AllSceneModule allSceneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each build() call makes a new component with its own memoized Model and views, so two
     * components built from one Builder share only the module and AppComponent objects.
     */
    public AllSceneComponent build() {
      Preconditions.checkBuilderRequirement(allSceneModule, AllSceneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllSceneComponent(this);
    }

    public Builder allSceneModule(AllSceneModule allSceneModule) {
      this.allSceneModule = Preconditions.checkNotNull(allSceneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
