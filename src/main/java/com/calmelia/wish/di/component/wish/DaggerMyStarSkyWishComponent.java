/*
 * Implements MyStarSkyWishComponent by supplying MyStarSkyWishActivity with a
 * MyStarSkyWishPresenter. The Builder must be given both the AppComponent and a
 * MyStarSkyWishModule, or build fails. Initialize sets up cached model and view providers, the
 * model drawing its repository manager from AppComponent. On each inject a new presenter is made
 * from those cached objects, its error handler, app manager and application are filled from
 * AppComponent, and it is stored in the activity's presenter field.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.calmelia.wish.di.module.wish.MyStarSkyWishModule;
import com.calmelia.wish.di.module.wish.MyStarSkyWishModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.MyStarSkyWishModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.MyStarSkyWishPresenter;
import com.calmelia.wish.presenter.wish.MyStarSkyWishPresenter_Factory;
import com.calmelia.wish.presenter.wish.MyStarSkyWishPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.MyStarSkyWishActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyStarSkyWishComponent implements MyStarSkyWishComponent {
    /**
     * Kept for presenter member injection; the providers set up in initialize take their
     * AppComponent from the builder instead.
     */
    private AppComponent appComponent;
    /**
     * DoubleCheck caches the first model built, so every presenter this component creates works on
     * that one object.
     */
    private Provider<MyStarSkyWishContract.Model> provideModelProvider;
    private Provider<MyStarSkyWishContract.View> provideViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Assigning appComponent before initialize keeps it available to the inject helpers.
     */
    private DaggerMyStarSkyWishComponent(Builder builder) {
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call; the model and view passed in are the cached ones.
     */
    private MyStarSkyWishPresenter getMyStarSkyWishPresenter() {
        return injectMyStarSkyWishPresenter(MyStarSkyWishPresenter_Factory.newMyStarSkyWishPresenter(provideModelProvider.get(), provideViewProvider.get()));
    }

    /**
     * The model factory receives the repository provider, so that provider is built first; the
     * module's methods run lazily on each cached provider's first get.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        provideModelProvider = DoubleCheck.provider(MyStarSkyWishModule_ProvideModelFactory.create(builder.myStarSkyWishModule, repositoryManagerProvider));
        provideViewProvider = DoubleCheck.provider(MyStarSkyWishModule_ProvideViewFactory.create(builder.myStarSkyWishModule));
    }

    @Override
    public void inject(MyStarSkyWishActivity activity) {
        injectMyStarSkyWishActivity(activity);
    }

    @CanIgnoreReturnValue
    private MyStarSkyWishPresenter injectMyStarSkyWishPresenter(MyStarSkyWishPresenter instance) {
        // Each accessor is called afresh here; a null return throws NullPointerException with this
        // message rather than leaving the presenter half-filled.
        MyStarSkyWishPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyStarSkyWishPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        MyStarSkyWishPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private MyStarSkyWishActivity injectMyStarSkyWishActivity(MyStarSkyWishActivity instance) {
        // Presenter members are filled before it reaches the activity, since
        // getMyStarSkyWishPresenter runs the presenter injector first.
        BaseActivity_MembersInjector.injectMPresenter(instance, getMyStarSkyWishPresenter());
        return instance;
    }

    /**
     * Queries AppComponent on every get, so the manager is only fetched when the cached model is
     * first built.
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
        private MyStarSkyWishModule myStarSkyWishModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class when either setter was skipped;
         * the setters themselves reject null.
         */
        public MyStarSkyWishComponent build() {
            Preconditions.checkBuilderRequirement(myStarSkyWishModule, MyStarSkyWishModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyStarSkyWishComponent(this);
        }

        public Builder myStarSkyWishModule(MyStarSkyWishModule myStarSkyWishModule) {
            this.myStarSkyWishModule = Preconditions.checkNotNull(myStarSkyWishModule);
            return this;
        }
    }
}
