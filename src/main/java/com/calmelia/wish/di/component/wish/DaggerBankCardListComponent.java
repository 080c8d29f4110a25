/*
 * Wires the bank card list screen. A Builder collects a BankCardListModule and the app-wide
 * AppComponent, and initialize wraps the module's model and view factories in caching providers.
 * Each inject then builds a presenter from that model and view, fills the presenter's error
 * handler, application and app manager from AppComponent, and stores it in the activity's
 * presenter field. The model factory is handed the repository manager through
 * RepositoryManagerProvider, and every AppComponent value is null-checked as it is read.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.BankCardListContract;
import com.calmelia.wish.di.module.wish.BankCardListModule;
import com.calmelia.wish.di.module.wish.BankCardListModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.BankCardListModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.BankCardListPresenter;
import com.calmelia.wish.presenter.wish.BankCardListPresenter_Factory;
import com.calmelia.wish.presenter.wish.BankCardListPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.BankCardListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives BankCardListActivity a new BankCardListPresenter on each inject; model and view are
 * built once per component.
 */
public final class DaggerBankCardListComponent implements BankCardListComponent {
  /**
   * DoubleCheck makes the first get() build the model, and every later get() on this component
   * returns that same object, including to later presenters.
   */
  private Provider<BankCardListContract.Model> provideModelProvider;

  private Provider<BankCardListContract.View> provideViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept after construction because each inject reads rxErrorHandler, application and appManager
   * from it again rather than caching them.
   */
  private AppComponent appComponent;

  private DaggerBankCardListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter itself is not cached. Two inject calls on one component give two presenters that
   * share one model and one view, since only those two providers memoize.
   */
  private BankCardListPresenter getBankCardListPresenter() {
    return injectBankCardListPresenter(BankCardListPresenter_Factory.newBankCardListPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory, which is handed it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(BankCardListModule_ProvideModelFactory.create(builder.bankCardListModule, repositoryManagerProvider));
    // The view factory takes only the module, so it does not depend on the repository provider set
    // up above.
    this.provideViewProvider = DoubleCheck.provider(BankCardListModule_ProvideViewFactory.create(builder.bankCardListModule));
  }

  @Override
  public void inject(BankCardListActivity activity) {
    injectBankCardListActivity(activity);
  }

  @CanIgnoreReturnValue
  private BankCardListPresenter injectBankCardListPresenter(BankCardListPresenter instance) {
    // Constructor arguments are supplied first, then these three fields. A null from any
    // AppComponent method throws NullPointerException with this message before the activity
    // receives the presenter.
    BankCardListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BankCardListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BankCardListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BankCardListActivity injectBankCardListActivity(BankCardListActivity instance) {
    // The presenter goes through BaseActivity's members injector, so the field being set is
    // declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBankCardListPresenter());
    return instance;
  }

  public static final class Builder {
    private BankCardListModule bankCardListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bankCardListModule(BankCardListModule bankCardListModule) {
      // Rejects null at once with NullPointerException, so a missing module shows up while
      // building rather than during inject.
      this.bankCardListModule = Preconditions.checkNotNull(bankCardListModule);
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
    public BankCardListComponent build() {
      Preconditions.checkBuilderRequirement(bankCardListModule, BankCardListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBankCardListComponent(this);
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
