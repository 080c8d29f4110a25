/*
 * Wires the dictionary list screen. The Builder collects a DictionaryModule and the app-wide
 * AppComponent, and the constructor turns them into cached model and view providers.
 * inject(DictionaryListActivity) then builds a presenter from that model and view, fills its error
 * handler, app manager and application from the AppComponent, and hands it to the activity. The
 * model and view are memoized per component instance. Repeated inject calls therefore get fresh
 * presenters that share one model and one view.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.setting.DictionaryContract;
import com.calmelia.wish.di.module.setting.DictionaryModule;
import com.calmelia.wish.di.module.setting.DictionaryModule_ProvideModelFactory;
import com.calmelia.wish.di.module.setting.DictionaryModule_ProvideViewFactory;
import com.calmelia.wish.presenter.setting.DictionaryPresenter;
import com.calmelia.wish.presenter.setting.DictionaryPresenter_Factory;
import com.calmelia.wish.presenter.setting.DictionaryPresenter_MembersInjector;
import com.calmelia.wish.ui.setting.DictionaryListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDictionaryComponent implements DictionaryComponent {
  // Kept after construction because every presenter injection reads its error handler, app manager
  // and application from it. It is set before initialize runs, so it is never null once the
  // component exists.
  private AppComponent appComponent;

  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
  // component returns that same instance.
  private Provider<DictionaryContract.Model> provideModelProvider;

  private Provider<DictionaryContract.View> provideViewProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerDictionaryComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. Its constructor receives the cached model and view, and
  // injectDictionaryPresenter then sets its remaining fields.
  private DictionaryPresenter getDictionaryPresenter() {
    return injectDictionaryPresenter(DictionaryPresenter_Factory.newDictionaryPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the model provider on the next line takes it as an argument; swapping
    // the two lines would hand the factory a null provider.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(DictionaryModule_ProvideModelFactory.create(builder.dictionaryModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(DictionaryModule_ProvideViewFactory.create(builder.dictionaryModule));
  }

  @Override
  public void inject(DictionaryListActivity activity) {
    injectDictionaryListActivity(activity);
  }

  @CanIgnoreReturnValue
  private DictionaryPresenter injectDictionaryPresenter(DictionaryPresenter instance) {
    // Each AppComponent value is null-checked, so a null return throws NullPointerException with
    // this message instead of leaving the presenter field empty.
    DictionaryPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DictionaryPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    DictionaryPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DictionaryListActivity injectDictionaryListActivity(DictionaryListActivity instance) {
    // The presenter is fully built, fields included, before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getDictionaryPresenter());
    return instance;
  }

  private static final class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent afresh on each get(); a null repository manager fails here with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DictionaryModule dictionaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DictionaryComponent build() {
      // Both parts are required. For example, builder().appComponent(a).build() without a module
      // throws IllegalStateException naming DictionaryModule.
      Preconditions.checkBuilderRequirement(dictionaryModule, DictionaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDictionaryComponent(this);
    }

    public Builder dictionaryModule(DictionaryModule dictionaryModule) {
      // Null is rejected immediately with NullPointerException, so build() only ever sees a field
      // that was never set, not one set to null.
      this.dictionaryModule = Preconditions.checkNotNull(dictionaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
