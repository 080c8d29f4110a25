/*
 * Wires two activities, deduction setting and supplement deduction, through one
 * WishDeductionSettingModule and AppComponent. The constructor makes one cached model provider and
 * two cached view providers, one per view contract. Injecting WishDeductionSettingActivity builds
 * a WishDeductionSettingPresenter on the model and View. Injecting SupplementDeductionActivity
 * builds a SupplementDeductionPresenter on the same model and the SupplementView. Each presenter
 * then receives its error handler, app manager and application from AppComponent. Presenters are
 * new on every inject, while the model and both views are created at most once per component.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule_ProvideModelFactory;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule_ProvideSupplementViewFactory;
import com.calmelia.wish.di.module.setting.WishDeductionSettingModule_ProvideViewFactory;
import com.calmelia.wish.presenter.setting.SupplementDeductionPresenter;
import com.calmelia.wish.presenter.setting.SupplementDeductionPresenter_Factory;
import com.calmelia.wish.presenter.setting.SupplementDeductionPresenter_MembersInjector;
import com.calmelia.wish.presenter.setting.WishDeductionSettingPresenter;
import com.calmelia.wish.presenter.setting.WishDeductionSettingPresenter_Factory;
import com.calmelia.wish.presenter.setting.WishDeductionSettingPresenter_MembersInjector;
import com.calmelia.wish.ui.setting.SupplementDeductionActivity;
import com.calmelia.wish.ui.setting.WishDeductionSettingActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the deduction setting and supplement deduction screens over one cached model; each
 * screen reads only the view its module constructor filled.
 */
public final class DaggerWishDeductionSettingComponent implements WishDeductionSettingComponent {
  /**
   * Shared by both presenters. DoubleCheck creates it on the first get() from either screen and
   * returns that instance to the other.
   */
  private Provider<WishDeductionSettingContract.Model> provideModelProvider;

  /**
   * Read only by the deduction setting presenter.
   */
  private Provider<WishDeductionSettingContract.View> provideViewProvider;

  /**
   * Read only by the supplement deduction presenter. Being lazy, it is not asked for unless that
   * screen is injected.
   */
  private Provider<WishDeductionSettingContract.SupplementView> provideSupplementViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Consulted on each presenter injection for the error handler, app manager and application.
   */
  private AppComponent appComponent;

  private DaggerWishDeductionSettingComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New presenter per call, built on the cached model and the cached View.
   */
  private WishDeductionSettingPresenter getWishDeductionSettingPresenter() {
    return injectWishDeductionSettingPresenter(WishDeductionSettingPresenter_Factory.newWishDeductionSettingPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Also a new presenter per call. It shares the model with the setting presenter but takes the
   * SupplementView instead.
   */
  private SupplementDeductionPresenter getSupplementDeductionPresenter() {
    return injectSupplementDeductionPresenter(SupplementDeductionPresenter_Factory.newSupplementDeductionPresenter(provideModelProvider.get(), provideSupplementViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck delays the model factory, and with it the repository-manager lookup, until the
    // first presenter asks for the model.
    this.provideModelProvider = DoubleCheck.provider(WishDeductionSettingModule_ProvideModelFactory.create(builder.wishDeductionSettingModule, repositoryManagerProvider));
    // The two view providers are independent. Calling one never runs the other's factory, so a
    // component used by a single screen reads only that screen's view.
    this.provideViewProvider = DoubleCheck.provider(WishDeductionSettingModule_ProvideViewFactory.create(builder.wishDeductionSettingModule));
    this.provideSupplementViewProvider = DoubleCheck.provider(WishDeductionSettingModule_ProvideSupplementViewFactory.create(builder.wishDeductionSettingModule));
  }

  @Override
  public void inject(WishDeductionSettingActivity activity) {
    injectWishDeductionSettingActivity(activity);
  }

  @Override
  public void inject(SupplementDeductionActivity activity) {
    injectSupplementDeductionActivity(activity);
  }

  @CanIgnoreReturnValue
  private WishDeductionSettingPresenter injectWishDeductionSettingPresenter(WishDeductionSettingPresenter instance) {
    // Each AppComponent value is null-checked. A null throws NullPointerException with this
    // message, and earlier injections on the presenter remain.
    WishDeductionSettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WishDeductionSettingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WishDeductionSettingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WishDeductionSettingActivity injectWishDeductionSettingActivity(WishDeductionSettingActivity instance) {
    // The setting activity's presenter is fully filled before assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWishDeductionSettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupplementDeductionPresenter injectSupplementDeductionPresenter(SupplementDeductionPresenter instance) {
    // Same three lookups and null rules as the setting presenter, applied to the supplement
    // presenter.
    SupplementDeductionPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SupplementDeductionPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SupplementDeductionPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SupplementDeductionActivity injectSupplementDeductionActivity(SupplementDeductionActivity instance) {
    // Gives the supplement activity its own filled presenter, built on the shared model.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSupplementDeductionPresenter());
    return instance;
  }

  public static final class Builder {
    private WishDeductionSettingModule wishDeductionSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wishDeductionSettingModule(WishDeductionSettingModule wishDeductionSettingModule) {
      // A null module throws NullPointerException immediately.
      this.wishDeductionSettingModule = Preconditions.checkNotNull(wishDeductionSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WishDeductionSettingComponent build() {
      // Throws IllegalStateException unless both wishDeductionSettingModule and appComponent were given.
      Preconditions.checkBuilderRequirement(wishDeductionSettingModule, WishDeductionSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWishDeductionSettingComponent(this);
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
      // Looked up again on each get(). In practice that means once, since only the cached model
      // provider calls it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
