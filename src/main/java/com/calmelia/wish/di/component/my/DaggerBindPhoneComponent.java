/*
 * Builds the Dagger graph for the phone-binding screen from a BindPhoneModule and the
 * AppComponent, in the same shape as the message component but with one presenter and one view
 * binding. The model and view are made lazily once and then cached. Each inject builds a new
 * BindPhonePresenter around them, fills its error handler, app manager and application from the
 * AppComponent, and stores it in the activity's mPresenter.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.BindPhoneContract;
import com.calmelia.wish.di.module.my.BindPhoneModule;
import com.calmelia.wish.di.module.my.BindPhoneModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.BindPhoneModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.BindPhonePresenter;
import com.calmelia.wish.presenter.my.BindPhonePresenter_Factory;
import com.calmelia.wish.presenter.my.BindPhonePresenter_MembersInjector;
import com.calmelia.wish.ui.my.BindPhoneActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives BindPhoneActivity a new BindPhonePresenter on each inject; model and view are cached per
 * component.
 */
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Because it is wrapped in DoubleCheck, repeated injects into several BindPhoneActivity
   * instances through one component hand them all the same model.
   */
  private Provider<BindPhoneContract.Model> provideModelProvider;

  private Provider<BindPhoneContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read by injectBindPhonePresenter on every inject; it is set from the builder, whose build
   * refuses a missing AppComponent.
   */
  private AppComponent appComponent;

  private DaggerBindPhoneComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fully injected presenter; injectBindPhoneActivity relies on that, since it stores
   * the result with no further setup.
   */
  private BindPhonePresenter getBindPhonePresenter() {
    return injectBindPhonePresenter(BindPhonePresenter_Factory.newBindPhonePresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(BindPhoneModule_ProvideModelFactory.create(builder.bindPhoneModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(BindPhoneModule_ProvideViewFactory.create(builder.bindPhoneModule));
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @CanIgnoreReturnValue
  private BindPhonePresenter injectBindPhonePresenter(BindPhonePresenter instance) {
    // A null from any of these AppComponent methods throws NullPointerException here, before the
    // presenter reaches the activity.
    BindPhonePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BindPhonePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BindPhonePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException immediately, and a second call overwrites the
     * first.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindPhoneComponent build() {
      // Throws IllegalStateException unless both bindPhoneModule and appComponent were given.
      Preconditions.checkBuilderRequirement(bindPhoneModule, BindPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(this);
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

    /**
     * Not cached: every call goes to the AppComponent again, and any reuse comes from the
     * DoubleCheck wrapping the model provider.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
