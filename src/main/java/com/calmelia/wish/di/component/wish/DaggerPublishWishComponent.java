/*
 * Wires three publish screens that share one model provider. initialize wraps the model and all
 * three view bindings of PublishWishModule in caching providers. Each inject overload builds its
 * own presenter type, pairing the shared model with one view: View for PublishWishActivity,
 * LoversView for PublishLoversWishActivity, and LoversWishView for
 * PublishLoverWishThirdStepActivity. It then sets the presenter's error handler, app manager and
 * application from AppComponent and stores the presenter in the activity. The model factory is
 * handed the repository manager through RepositoryManagerProvider.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.di.module.wish.PublishWishModule;
import com.calmelia.wish.di.module.wish.PublishWishModule_ProvideLoversViewFactory;
import com.calmelia.wish.di.module.wish.PublishWishModule_ProvideLoversWIshViewFactory;
import com.calmelia.wish.di.module.wish.PublishWishModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.PublishWishModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.PublishLoverWishThirdStepPresenter;
import com.calmelia.wish.presenter.wish.PublishLoverWishThirdStepPresenter_Factory;
import com.calmelia.wish.presenter.wish.PublishLoverWishThirdStepPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.PublishLoversWishPresenter;
import com.calmelia.wish.presenter.wish.PublishLoversWishPresenter_Factory;
import com.calmelia.wish.presenter.wish.PublishLoversWishPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.PublishWishPresenter;
import com.calmelia.wish.presenter.wish.PublishWishPresenter_Factory;
import com.calmelia.wish.presenter.wish.PublishWishPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.PublishLoverWishThirdStepActivity;
import com.calmelia.wish.ui.wish.PublishLoversWishActivity;
import com.calmelia.wish.ui.wish.PublishWishActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the three publish screens from one PublishWishModule: the single wish screen on View,
 * the lovers first step on LoversView and the lovers third step on LoversWishView. Each screen
 * builds its own module with its own view, so only that view's provider is ever read.
 */
public final class DaggerPublishWishComponent implements PublishWishComponent {
  /**
   * Shared by all three presenters. DoubleCheck builds the model on the first get(), so the wish,
   * lovers and third-step presenters from one component all hold the same model.
   */
  private Provider<PublishWishContract.Model> provideModelProvider;

  /**
   * Read only by getPublishWishPresenter.
   */
  private Provider<PublishWishContract.View> provideViewProvider;

  /**
   * Read only by getPublishLoversWishPresenter.
   */
  private Provider<PublishWishContract.LoversView> provideLoversViewProvider;

  /**
   * Read only by getPublishLoverWishThirdStepPresenter. The misspelled name matches the module's
   * factory class and must stay in step with it.
   */
  private Provider<PublishWishContract.LoversWishView> provideLoversWIshViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept because every inject overload reads rxErrorHandler, appManager and application from it
   * for the new presenter.
   */
  private AppComponent appComponent;

  private DaggerPublishWishComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pairs the shared model with the LoversWishView provider. The presenter is new on each call,
   * but the model and view are cached.
   */
  private PublishLoverWishThirdStepPresenter getPublishLoverWishThirdStepPresenter() {
    return injectPublishLoverWishThirdStepPresenter(PublishLoverWishThirdStepPresenter_Factory.newPublishLoverWishThirdStepPresenter(provideModelProvider.get(), provideLoversWIshViewProvider.get()));
  }

  /**
   * Pairs the shared model with the LoversView provider. Two injects of PublishLoversWishActivity
   * on one component give two presenters holding the same model and the same LoversView.
   */
  private PublishLoversWishPresenter getPublishLoversWishPresenter() {
    return injectPublishLoversWishPresenter(PublishLoversWishPresenter_Factory.newPublishLoversWishPresenter(provideModelProvider.get(), provideLoversViewProvider.get()));
  }

  /**
   * Pairs the shared model with the plain View provider. A fresh presenter is made every time.
   */
  private PublishWishPresenter getPublishWishPresenter() {
    return injectPublishWishPresenter(PublishWishPresenter_Factory.newPublishWishPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model does not depend on which screen uses the component. The first screen to inject
    // triggers it, and any later screen on the same component reuses it.
    this.provideModelProvider = DoubleCheck.provider(PublishWishModule_ProvideModelFactory.create(builder.publishWishModule, repositoryManagerProvider));
    // Every view binding gets its provider, but DoubleCheck is lazy: a screen only asks for its
    // own view, so the ones this module was not built with are never read.
    this.provideViewProvider = DoubleCheck.provider(PublishWishModule_ProvideViewFactory.create(builder.publishWishModule));
    this.provideLoversViewProvider = DoubleCheck.provider(PublishWishModule_ProvideLoversViewFactory.create(builder.publishWishModule));
    this.provideLoversWIshViewProvider = DoubleCheck.provider(PublishWishModule_ProvideLoversWIshViewFactory.create(builder.publishWishModule));
  }

  @Override
  public void inject(PublishLoverWishThirdStepActivity activity) {
    injectPublishLoverWishThirdStepActivity(activity);
  }

  @Override
  public void inject(PublishLoversWishActivity activity) {
    injectPublishLoversWishActivity(activity);
  }

  @Override
  public void inject(PublishWishActivity activity) {
    injectPublishWishActivity(activity);
  }

  @CanIgnoreReturnValue
  private PublishLoverWishThirdStepPresenter injectPublishLoverWishThirdStepPresenter(PublishLoverWishThirdStepPresenter instance) {
    // These fields are set after the constructor. A null from any AppComponent method throws
    // NullPointerException with this message before the activity is given the presenter.
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PublishLoverWishThirdStepPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishLoversWishPresenter injectPublishLoversWishPresenter(PublishLoversWishPresenter instance) {
    // Same three fields in the same order as for the other two presenters. Each presenter type has
    // its own members injector.
    PublishLoversWishPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishLoversWishPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PublishLoversWishPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishWishPresenter injectPublishWishPresenter(PublishWishPresenter instance) {
    // A null from AppComponent stops injection here with NullPointerException.
    PublishWishPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishWishPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PublishWishPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishLoverWishThirdStepActivity injectPublishLoverWishThirdStepActivity(PublishLoverWishThirdStepActivity instance) {
    // Each of the three activities receives its presenter through BaseActivity's members injector,
    // so the field is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublishLoverWishThirdStepPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishLoversWishActivity injectPublishLoversWishActivity(PublishLoversWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublishLoversWishPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishWishActivity injectPublishWishActivity(PublishWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublishWishPresenter());
    return instance;
  }

  public static final class Builder {
    private PublishWishModule publishWishModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder publishWishModule(PublishWishModule publishWishModule) {
      // A null module throws NullPointerException at once. One module serves all three overloads,
      // so its view bindings determine what each screen's view provider returns.
      this.publishWishModule = Preconditions.checkNotNull(publishWishModule);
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
    public PublishWishComponent build() {
      Preconditions.checkBuilderRequirement(publishWishModule, PublishWishModule.class);
      // Checked after the module, so if both are missing the IllegalStateException names the
      // module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishWishComponent(this);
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
