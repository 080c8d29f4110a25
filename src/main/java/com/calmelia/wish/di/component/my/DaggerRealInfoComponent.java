/*
 * Builds and injects the objects behind the real-info screen. A Builder collects a RealInfoModule
 * and an AppComponent, and build() refuses to continue unless both are set. The constructor then
 * wires cached providers for the contract's model and view. Each inject call builds a new
 * RealInfoModelPresenter from that model and view, fills in an error handler, app manager and
 * application taken from the AppComponent, and stores the presenter in the activity. The
 * repository manager reaches the model only through a small provider that asks the AppComponent
 * for it on demand.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.RealInfoContract;
import com.calmelia.wish.di.module.my.RealInfoModule;
import com.calmelia.wish.di.module.my.RealInfoModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.RealInfoModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.RealInfoModelPresenter;
import com.calmelia.wish.presenter.my.RealInfoModelPresenter_Factory;
import com.calmelia.wish.presenter.my.RealInfoModelPresenter_MembersInjector;
import com.calmelia.wish.ui.my.RealInfoActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRealInfoComponent implements RealInfoComponent {
    /**
     * Wrapped in DoubleCheck, so the model is created on the first get() and the same instance
     * comes back for the whole life of this component.
     */
    private Provider<RealInfoContract.Model> provideModelProvider;
    private Provider<RealInfoContract.View> provideViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private AppComponent appComponent;

    private DaggerRealInfoComponent(Builder builder) {
        // Kept on the instance because the member-injection methods read appComponent long after
        // the builder is gone; initialize uses the builder's copy instead.
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call constructs a fresh presenter, but the model and view passed in are the cached
     * ones, so two injected activities would share them.
     */
    private RealInfoModelPresenter getRealInfoModelPresenter() {
        return injectRealInfoModelPresenter(
            RealInfoModelPresenter_Factory.newRealInfoModelPresenter(
                provideModelProvider.get(), provideViewProvider.get()));
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        // The factory receives the provider, not a manager, so appComponent.repositoryManager() is
        // not called until the model is first requested.
        this.provideModelProvider = DoubleCheck.provider(RealInfoModule_ProvideModelFactory.create(builder.realInfoModule, repositoryManagerProvider));
        this.provideViewProvider = DoubleCheck.provider(RealInfoModule_ProvideViewFactory.create(builder.realInfoModule));
    }

    @Override
    public void inject(RealInfoActivity activity) {
        injectRealInfoActivity(activity);
    }

    @CanIgnoreReturnValue
    private RealInfoModelPresenter injectRealInfoModelPresenter(RealInfoModelPresenter instance) {
        // A null from any of these three AppComponent methods throws NullPointerException with
        // this message at injection time, not when the component is built.
        RealInfoModelPresenter_MembersInjector.injectMErrorHandler(
            instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RealInfoModelPresenter_MembersInjector.injectMAppManager(
            instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        RealInfoModelPresenter_MembersInjector.injectMApplication(
            instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private RealInfoActivity injectRealInfoActivity(RealInfoActivity instance) {
        // The presenter is fully built, with constructor arguments and injected members, before it
        // is assigned to the activity.
        BaseActivity_MembersInjector.injectMPresenter(
            instance, getRealInfoModelPresenter());
        return instance;
    }

    public static final class Builder {
        private RealInfoModule realInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public RealInfoComponent build() {
            // Throws IllegalStateException naming the missing class when the matching setter was
            // never called.
            Preconditions.checkBuilderRequirement(realInfoModule, RealInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRealInfoComponent(this);
        }

        public Builder realInfoModule(RealInfoModule realInfoModule) {
            // Rejects null at once, so a bad argument fails here instead of later in build().
            this.realInfoModule = Preconditions.checkNotNull(realInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns the AppComponent's repositoryManager() method into a Provider that the model factory
     * can call lazily.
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
