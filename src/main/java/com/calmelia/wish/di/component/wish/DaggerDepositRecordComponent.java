/*
 * Implements DepositRecordComponent by wiring DepositRecordActivity to a DepositRecordPresenter. A
 * Builder collects the required AppComponent and DepositRecordModule. The constructor then sets up
 * cached providers for the model and view, and the model's provider draws the repository manager
 * from AppComponent. Each inject call makes a new presenter from the cached model and view, sets
 * its error handler, app manager and application from AppComponent, and stores it in the
 * activity's presenter field.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.calmelia.wish.di.module.wish.DepositRecordModule;
import com.calmelia.wish.di.module.wish.DepositRecordModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.DepositRecordModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.DepositRecordPresenter;
import com.calmelia.wish.presenter.wish.DepositRecordPresenter_Factory;
import com.calmelia.wish.presenter.wish.DepositRecordPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.DepositRecordActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDepositRecordComponent implements DepositRecordComponent {
    /**
     * Read by the presenter member injector at injection time; initialize uses the builder's copy
     * instead.
     */
    private AppComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the module's model is built on the first get and the same object
     * goes to every later presenter of this component.
     */
    private Provider<DepositRecordContract.Model> provideModelProvider;
    private Provider<DepositRecordContract.View> provideViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Stores appComponent before initialize so the inject helpers can use it; build has already
     * checked both inputs are present.
     */
    private DaggerDepositRecordComponent(Builder builder) {
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each call builds a fresh presenter, though the model and view handed to it are
     * the shared cached instances.
     */
    private DepositRecordPresenter getDepositRecordPresenter() {
        return injectDepositRecordPresenter(DepositRecordPresenter_Factory.newDepositRecordPresenter(provideModelProvider.get(), provideViewProvider.get()));
    }

    /**
     * The repository provider must exist before the model factory is created, because the factory
     * takes it as an argument; neither factory runs until its provider's first get.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        provideModelProvider = DoubleCheck.provider(DepositRecordModule_ProvideModelFactory.create(builder.depositRecordModule, repositoryManagerProvider));
        provideViewProvider = DoubleCheck.provider(DepositRecordModule_ProvideViewFactory.create(builder.depositRecordModule));
    }

    @Override
    public void inject(DepositRecordActivity activity) {
        injectDepositRecordActivity(activity);
    }

    @CanIgnoreReturnValue
    private DepositRecordPresenter injectDepositRecordPresenter(DepositRecordPresenter instance) {
        // Each value is fetched from AppComponent at injection time; a null result throws
        // NullPointerException with this message instead of leaving the field empty.
        DepositRecordPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        DepositRecordPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        DepositRecordPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private DepositRecordActivity injectDepositRecordActivity(DepositRecordActivity instance) {
        // Sets the presenter field declared on BaseActivity; injecting the same activity twice
        // gives it a second, distinct presenter sharing the same model and view.
        BaseActivity_MembersInjector.injectMPresenter(instance, getDepositRecordPresenter());
        return instance;
    }

    /**
     * Asks AppComponent on every get instead of holding the manager, so it is only fetched when
     * the cached model is first built.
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

    public static final class Builder {
        private AppComponent appComponent;
        private DepositRecordModule depositRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called;
         * the two setters may be called in any order.
         */
        public DepositRecordComponent build() {
            Preconditions.checkBuilderRequirement(depositRecordModule, DepositRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDepositRecordComponent(this);
        }

        public Builder depositRecordModule(DepositRecordModule depositRecordModule) {
            this.depositRecordModule = Preconditions.checkNotNull(depositRecordModule);
            return this;
        }
    }
}
