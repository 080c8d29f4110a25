/*
 * Wires a StarWishPresenter into a SkyMapFragment. A Builder takes a SkyMapModule and an
 * AppComponent, and initialize turns the module into providers for the all-star-wish map model and
 * view. Each inject(SkyMapFragment) call then constructs the presenter from those providers, fills
 * its error handler, app manager and application from the AppComponent, and sets it as the
 * fragment's presenter. The model and view are memoized by DoubleCheck, so every fragment injected
 * through one component instance shares them.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.module.wish.SkyMapModule;
import com.calmelia.wish.di.module.wish.SkyMapModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.SkyMapModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.StarWishPresenter;
import com.calmelia.wish.presenter.wish.StarWishPresenter_Factory;
import com.calmelia.wish.presenter.wish.StarWishPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.SkyMapFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过此类可以获得 {@link SkyMapComponent} 的实现类 {@link DaggerSkyMapComponent} 的实例, 以此来调用 {@link DaggerSkyMapComponent#inject(SkyMapFragment)} 方法
 * 初始化 {@link #builder()} 需要 {@link SkyMapModule} 和 {@link AppComponent}, 在构建对象时,必须传入以上两个实例对象
 */
public final class DaggerSkyMapComponent implements SkyMapComponent {
    /**
     * After the first get(), DoubleCheck returns the same map model for the rest of this
     * component's life.
     */
    private Provider<StarWishContract.AllStarWishMapModel> provideModelProvider;
    private Provider<StarWishContract.AllStarWishMapView> provideViewProvider;
    /**
     * Used on each presenter injection to supply error handler, app manager and application, so it
     * has to stay valid for as long as fragments are injected.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * The builder has already passed both requirement checks, so the module and AppComponent read
     * here are non-null.
     */
    private DaggerSkyMapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();

    }

    /**
     * The presenter is constructed anew per call, while its model and view are the cached
     * instances; for example, injecting two SkyMapFragment objects yields two presenters bound to
     * one view.
     */
    private StarWishPresenter getStarWishPresenter() {
        return injectStarWishPresenter(StarWishPresenter_Factory.newStarWishPresenter(provideModelProvider.get(), provideViewProvider.get()));

    }

    /**
     * The repository provider is built first because the model factory takes it as an argument;
     * the repository manager is only fetched when the model is first created.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.provideModelProvider = DoubleCheck.provider(SkyMapModule_ProvideModelFactory.create(builder.skyMapModule, repositoryManagerProvider));
        this.provideViewProvider = DoubleCheck.provider(SkyMapModule_ProvideViewFactory.create(builder.skyMapModule));

    }


    @Override
    public void inject(SkyMapFragment fragment) {
        injectSkyMapFragment(fragment);

    }

    /**
     * Each getter result is null-checked before it is set; a null stops injection with
     * NullPointerException after any earlier fields were already set.
     */
    @CanIgnoreReturnValue
    private StarWishPresenter injectStarWishPresenter(StarWishPresenter instance) {
        StarWishPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        StarWishPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        StarWishPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private SkyMapFragment injectSkyMapFragment(SkyMapFragment instance) {
        // Goes through the fragment's base-class injector, so the presenter lands in the
        // mPresenter field declared on BaseFragment; inject discards the return value.
        BaseFragment_MembersInjector.injectMPresenter(instance, getStarWishPresenter());

        return instance;
    }


    public static final class Builder {
        private SkyMapModule skyMapModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming SkyMapModule or AppComponent when its setter was
         * skipped; otherwise each call returns a new component with its own cached model and view.
         */
        public SkyMapComponent build() {
            Preconditions.checkBuilderRequirement(skyMapModule, SkyMapModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSkyMapComponent(this);

        }

        public Builder skyMapModule(SkyMapModule skyMapModule) {
            // Rejects null at once with NullPointerException, which keeps the build check
            // meaningful only for an unset module.
            this.skyMapModule = Preconditions.checkNotNull(skyMapModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Keeps the AppComponent and asks it for the repository manager on each get(); a null answer
     * throws NullPointerException.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
