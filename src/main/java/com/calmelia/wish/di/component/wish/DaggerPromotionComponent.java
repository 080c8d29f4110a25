/*
 * Wires a StarWish-area promotion presenter into a PromotionActivity. A Builder collects a
 * PromotionModule and an AppComponent, and the constructor keeps the AppComponent and builds the
 * providers. Each inject(PromotionActivity) call then creates a PromotionPresenter from the model
 * and view providers, fills its error handler, app manager and application from the AppComponent,
 * and stores it as the activity's presenter. The model and view providers are wrapped by
 * DoubleCheck, so one component instance creates each of them once and reuses them across inject
 * calls.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.PromotionContract;
import com.calmelia.wish.di.module.wish.PromotionModule;
import com.calmelia.wish.di.module.wish.PromotionModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.PromotionModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.PromotionPresenter;
import com.calmelia.wish.presenter.wish.PromotionPresenter_Factory;
import com.calmelia.wish.presenter.wish.PromotionPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.PromotionActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过此类可以获得 {@link PromotionComponent} 的实现类 {@link DaggerPromotionComponent} 的实例, 以此来调用 {@link DaggerPromotionComponent#inject(PromotionActivity)} 方法
 * 初始化 {@link #builder()} 需要 {@link PromotionModule} 和 {@link AppComponent}, 在构建对象时,必须传入以上两个实例对象
 */
public final class DaggerPromotionComponent implements PromotionComponent {
    /**
     * Holds the model that initialize wraps in DoubleCheck: the first get() creates it and later
     * calls return that same instance for the life of this component.
     */
    private Provider<PromotionContract.Model> provideModelProvider;
    private Provider<PromotionContract.View> provideViewProvider;
    /**
     * Read on every presenter injection, not only at construction, so the AppComponent must
     * outlive this component.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only reachable through Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize never sees a null builder field.
     */
    private DaggerPromotionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();

    }

    /**
     * A new presenter is built on every call, but its model and view come from the memoized
     * providers, so two activities injected by one component share one model and one view.
     */
    private PromotionPresenter getPromotionPresenter() {
        return injectPromotionPresenter(PromotionPresenter_Factory.newPromotionPresenter(provideModelProvider.get(), provideViewProvider.get()));

    }

    /**
     * repositoryManagerProvider must be created before the model factory because it is handed to
     * create; the repository manager itself is not fetched until the model is first requested.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.provideModelProvider = DoubleCheck.provider(PromotionModule_ProvideModelFactory.create(builder.promotionModule, repositoryManagerProvider));
        this.provideViewProvider = DoubleCheck.provider(PromotionModule_ProvideViewFactory.create(builder.promotionModule));

    }


    @Override
    public void inject(PromotionActivity activity) {
        injectPromotionActivity(activity);

    }

    /**
     * Runs after the constructor: each AppComponent getter is checked, and a null throws
     * NullPointerException with the given message, leaving the presenter only partly filled.
     */
    @CanIgnoreReturnValue
    private PromotionPresenter injectPromotionPresenter(PromotionPresenter instance) {
        PromotionPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PromotionPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        PromotionPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
        // The presenter is fully built and member-injected before it is stored in the activity's
        // mPresenter field; inject ignores the returned instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, getPromotionPresenter());

        return instance;
    }


    public static final class Builder {
        private PromotionModule promotionModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If either setter was never called, this throws IllegalStateException naming the missing
         * class. Calling build twice gives two components, each with its own cached model and
         * view.
         */
        public PromotionComponent build() {
            Preconditions.checkBuilderRequirement(promotionModule, PromotionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPromotionComponent(this);

        }

        public Builder promotionModule(PromotionModule promotionModule) {
            // A null argument fails here with NullPointerException, so build can only fail on a
            // setter that was skipped.
            this.promotionModule = Preconditions.checkNotNull(promotionModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Defers appComponent.repositoryManager() until the model factory calls get, and turns a null
     * result into NullPointerException instead of passing it to the model.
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
