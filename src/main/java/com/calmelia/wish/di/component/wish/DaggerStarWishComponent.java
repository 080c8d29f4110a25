/*
 * Wires presenters into two detail screens, StarWishDetailActivity and
 * LoversStarWishDetailActivity, from one StarWishModule and an AppComponent. initialize builds one
 * model provider and two view providers, one per screen, and wraps each in DoubleCheck. Each
 * inject overload builds the matching presenter from the shared model and its own view, fills the
 * error handler, app manager and application from the AppComponent, and stores the presenter in
 * the activity. Because the model provider is shared, both screens injected by the same component
 * receive the same model instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.module.wish.StarWishModule;
import com.calmelia.wish.di.module.wish.StarWishModule_ProvideLoversStarWishDetailViewFactory;
import com.calmelia.wish.di.module.wish.StarWishModule_ProvideStarWishDetailModelFactory;
import com.calmelia.wish.di.module.wish.StarWishModule_ProvideStarWishDetailViewFactory;
import com.calmelia.wish.presenter.wish.LoversStarWishDetailPresenter;
import com.calmelia.wish.presenter.wish.LoversStarWishDetailPresenter_Factory;
import com.calmelia.wish.presenter.wish.LoversStarWishDetailPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.StarWishDetailPresenter;
import com.calmelia.wish.presenter.wish.StarWishDetailPresenter_Factory;
import com.calmelia.wish.presenter.wish.StarWishDetailPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.LoversStarWishDetailActivity;
import com.calmelia.wish.ui.wish.StarWishDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过此类可以获得 {@link StarWishComponent} 的实现类 {@link DaggerStarWishComponent} 的实例, 以此来调用 {@link DaggerStarWishComponent#inject(StarWishDetailActivity)} 方法
 * 初始化 {@link #builder()} 需要 {@link StarWishModule} 和 {@link AppComponent}, 在构建对象时,必须传入以上两个实例对象
 */
public final class DaggerStarWishComponent implements StarWishComponent {
    /**
     * Feeds both presenters. DoubleCheck means the first get() from either detail screen creates
     * the model, and the other screen then reuses it.
     */
    private Provider<StarWishContract.StarWishDetailModel> provideStarWishDetailModelProvider;
    /**
     * Only used for StarWishDetailPresenter; the lovers screen has its own view provider.
     */
    private Provider<StarWishContract.StarWishDetailView> provideStarWishDetailViewProvider;
    /**
     * Read every time a presenter is member-injected, so it must remain usable after construction.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached separately from the plain detail view, so the two screens never receive each other's
     * view object.
     */
    private Provider<StarWishContract.LoversStarWishDetailView> provideLoversStarWishDetailViewProvider;

    /**
     * Builder.build has already verified the module and AppComponent, so initialize can pass them
     * on without null checks.
     */
    private DaggerStarWishComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();

    }

    /**
     * Constructs a fresh presenter per call, pairing the shared cached model with the cached
     * detail view.
     */
    private StarWishDetailPresenter getStarWishDetailPresenter() {
        return injectStarWishDetailPresenter(StarWishDetailPresenter_Factory.newStarWishDetailPresenter(provideStarWishDetailModelProvider.get(), provideStarWishDetailViewProvider.get()));

    }

    /**
     * Takes the same model provider as getStarWishDetailPresenter but the lovers view provider. If
     * StarWishDetailActivity is injected first and LoversStarWishDetailActivity second on one
     * component, the second presenter receives the model created by the first.
     */
    private LoversStarWishDetailPresenter getLoversStarWishDetailPresenter() {
        return injectLoversStarWishDetailPresenter(LoversStarWishDetailPresenter_Factory.newLoversStarWishDetailPresenter(provideStarWishDetailModelProvider.get(), provideLoversStarWishDetailViewProvider.get()));

    }

    /**
     * repositoryManagerProvider has to exist before the model factory, which takes it; the two
     * view factories depend only on the module. The repository manager is not fetched until the
     * model is first requested.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.provideStarWishDetailModelProvider = DoubleCheck.provider(StarWishModule_ProvideStarWishDetailModelFactory.create(builder.starWishModule, repositoryManagerProvider));
        this.provideStarWishDetailViewProvider = DoubleCheck.provider(StarWishModule_ProvideStarWishDetailViewFactory.create(builder.starWishModule));
        this.provideLoversStarWishDetailViewProvider = DoubleCheck.provider(StarWishModule_ProvideLoversStarWishDetailViewFactory.create(builder.starWishModule));
    }


    /**
     * Overload chosen at compile time by argument type; passing a LoversStarWishDetailActivity
     * typed as its own class selects the other overload.
     */
    @Override
    public void inject(StarWishDetailActivity activity) {
        injectStarWishDetailActivity(activity);

    }

    @Override
    public void inject(LoversStarWishDetailActivity activity) {
        injectLoversStarWishDetailActivity(activity);
    }

    /**
     * Fields are set after construction, one AppComponent getter at a time; a null result throws
     * NullPointerException and leaves the remaining fields unset.
     */
    @CanIgnoreReturnValue
    private StarWishDetailPresenter injectStarWishDetailPresenter(StarWishDetailPresenter instance) {
        StarWishDetailPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        StarWishDetailPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        StarWishDetailPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private StarWishDetailActivity injectStarWishDetailActivity(StarWishDetailActivity instance) {
        // The presenter is complete before it is placed in the activity's mPresenter field via the
        // BaseActivity injector; the returned activity is ignored by inject.
        BaseActivity_MembersInjector.injectMPresenter(instance, getStarWishDetailPresenter());

        return instance;
    }

    /**
     * Same three checked injections as for the plain detail presenter, but applied through the
     * lovers presenter's own injector class.
     */
    @CanIgnoreReturnValue
    private LoversStarWishDetailPresenter injectLoversStarWishDetailPresenter(LoversStarWishDetailPresenter instance) {
        LoversStarWishDetailPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LoversStarWishDetailPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        LoversStarWishDetailPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private LoversStarWishDetailActivity injectLoversStarWishDetailActivity(LoversStarWishDetailActivity instance) {
        // Builds the lovers presenter, then assigns it through the BaseActivity injector; nothing
        // else on the activity is injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, getLoversStarWishDetailPresenter());

        return instance;
    }


    public static final class Builder {
        private StarWishModule starWishModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing requirement, checking the module
         * before the AppComponent. Each successful call yields an independent component, so models
         * and views are not shared between components.
         */
        public StarWishComponent build() {
            Preconditions.checkBuilderRequirement(starWishModule, StarWishModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStarWishComponent(this);

        }

        public Builder starWishModule(StarWishModule starWishModule) {
            // Fails fast with NullPointerException on null, so an unset module is the only way the
            // build check can trip.
            this.starWishModule = Preconditions.checkNotNull(starWishModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps the AppComponent so the repository manager is requested lazily by the model factory; a
     * null from repositoryManager() becomes NullPointerException.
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
