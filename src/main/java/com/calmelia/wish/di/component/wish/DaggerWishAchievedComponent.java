/*
 * Wires a WishAchievedPresenter into a WishAchievedActivity. A Builder gathers a
 * WishAchievedModule and an AppComponent, and the constructor turns the module into
 * DoubleCheck-wrapped model and view providers. Each inject call constructs the presenter from
 * those cached model and view objects, fills its error handler, app manager and application from
 * the AppComponent, and stores it as the activity's presenter. The model and view are therefore
 * created once per component instance, while a new presenter is made for each injection.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.di.module.wish.WishAchievedModule;
import com.calmelia.wish.di.module.wish.WishAchievedModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.WishAchievedModule_ProvideViewFactory;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter_Factory;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.WishAchievedActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过此类可以获得 {@link WishAchievedComponent} 的实现类 {@link DaggerWishAchievedComponent} 的实例, 以此来调用 {@link DaggerWishAchievedComponent#inject(WishAchievedActivity)} 方法
 * 初始化 {@link #builder()} 需要 {@link WishAchievedModule} 和 {@link AppComponent}, 在构建对象时,必须传入以上两个实例对象
 */
public final class DaggerWishAchievedComponent implements WishAchievedComponent {
    /**
     * DoubleCheck makes the first get() create the model; later calls return that instance.
     */
    private Provider<WishAchievedContract.Model> provideModelProvider;
    private Provider<WishAchievedContract.View> provideViewProvider;
    /**
     * Consulted on every presenter injection for three framework objects, so it must stay valid
     * after construction.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only Builder.build calls this, after both requirements passed, so the builder fields are
     * non-null here.
     */
    private DaggerWishAchievedComponent(Builder builder) {
       this.appComponent = builder.appComponent;
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();

    }

    /**
     * Makes a new presenter per call; its model and view are the shared cached ones, so injecting
     * a second activity reuses the first activity's view object.
     */
    private WishAchievedPresenter getWishAchievedPresenter() {
        return injectWishAchievedPresenter(WishAchievedPresenter_Factory.newWishAchievedPresenter(provideModelProvider.get(), provideViewProvider.get()));

    }

    /**
     * The repository provider is created before the model factory because the factory receives it;
     * the repository manager itself is not fetched until the model is first built.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.provideModelProvider = DoubleCheck.provider(WishAchievedModule_ProvideModelFactory.create(builder.wishAchievedModule, repositoryManagerProvider));
        this.provideViewProvider = DoubleCheck.provider(WishAchievedModule_ProvideViewFactory.create(builder.wishAchievedModule));

    }


    @Override
    public void inject(WishAchievedActivity activity) {
        injectWishAchievedActivity(activity);

    }

    /**
     * Applies the three field injections in turn; a null from any AppComponent getter throws
     * NullPointerException and stops the rest.
     */
    @CanIgnoreReturnValue
    private WishAchievedPresenter injectWishAchievedPresenter(WishAchievedPresenter instance) {
        WishAchievedPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WishAchievedPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WishAchievedPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private WishAchievedActivity injectWishAchievedActivity(WishAchievedActivity instance) {
        // The presenter is fully prepared before it is assigned to the activity's mPresenter field
        // through the BaseActivity injector; inject discards the return value.
        BaseActivity_MembersInjector.injectMPresenter(instance, getWishAchievedPresenter());

        return instance;
    }


    public static final class Builder {
        private WishAchievedModule wishAchievedModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class, checking the module before the
         * AppComponent; each successful build creates a new component with its own cached model
         * and view.
         */
        public WishAchievedComponent build() {
            Preconditions.checkBuilderRequirement(wishAchievedModule, WishAchievedModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWishAchievedComponent(this);

        }

        public Builder wishAchievedModule(WishAchievedModule wishAchievedModule) {
            // A null argument throws NullPointerException here instead of surfacing later in
            // build.
            this.wishAchievedModule = Preconditions.checkNotNull(wishAchievedModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Keeps the AppComponent and asks it for the repository manager only when the model factory
     * calls get, turning a null result into NullPointerException.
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
