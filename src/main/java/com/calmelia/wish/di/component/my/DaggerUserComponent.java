/*
 * Builds and injects the objects behind the user-info edit and avatar edit screens, both from one
 * UserModule and an AppComponent. The Builder requires both before build() creates the component.
 * Inside the component, three cached providers supply the model and the two views. Injecting a
 * UserInfoEditActivity creates a UserPresenter from the model and the plain view. Injecting an
 * AvatarEditActivity creates an AvatarPresenter from the same model and the avatar view. Each
 * presenter then gets its error handler, app manager and application from the AppComponent before
 * it is placed in the activity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.di.module.my.UserModule;
import com.calmelia.wish.di.module.my.UserModule_ProvideAvatarViewFactory;
import com.calmelia.wish.di.module.my.UserModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.UserModule_ProvideViewFactory;
import com.calmelia.wish.presenter.my.AvatarPresenter;
import com.calmelia.wish.presenter.my.AvatarPresenter_Factory;
import com.calmelia.wish.presenter.my.AvatarPresenter_MembersInjector;
import com.calmelia.wish.presenter.my.UserPresenter;
import com.calmelia.wish.presenter.my.UserPresenter_Factory;
import com.calmelia.wish.presenter.my.UserPresenter_MembersInjector;
import com.calmelia.wish.ui.my.AvatarEditActivity;
import com.calmelia.wish.ui.my.UserInfoEditActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
    /**
     * A single cached model serves both presenters, so within one component instance UserPresenter
     * and AvatarPresenter work on the same model object.
     */
    private Provider<UserContract.Model> provideModelProvider;
    private Provider<UserContract.View> provideViewProvider;
    /**
     * Kept separate from provideViewProvider because AvatarPresenter needs the AvatarView contract
     * rather than the general View.
     */
    private Provider<UserContract.AvatarView> provideAvatarViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private AppComponent appComponent;

    private DaggerUserComponent(Builder builder) {
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new UserPresenter on every call; only its model and view come from caches.
     */
    private UserPresenter getUserPresenter() {
        return injectUserPresenter(
                UserPresenter_Factory.newUserPresenter(provideModelProvider.get(), provideViewProvider.get()));
    }

    /**
     * Builds a new AvatarPresenter from the shared model and the avatar view, then runs member
     * injection on it.
     */
    private AvatarPresenter getAvatarPresenter() {
        return injectAvatarPresenter(
                AvatarPresenter_Factory.newAvatarPresenter(provideModelProvider.get(), provideAvatarViewProvider.get()));
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        // Receives the lazy repository provider, so the AppComponent's repository manager is first
        // fetched when the model is first needed.
        this.provideModelProvider = DoubleCheck.provider(UserModule_ProvideModelFactory.create(builder.userModule, repositoryManagerProvider));
        this.provideViewProvider = DoubleCheck.provider(UserModule_ProvideViewFactory.create(builder.userModule));
        // Like the other two, this provider is double-checked, so the module's avatar view method
        // runs at most once per component.
        this.provideAvatarViewProvider = DoubleCheck.provider(UserModule_ProvideAvatarViewFactory.create(builder.userModule));
    }

    @Override
    public void inject(UserInfoEditActivity activity) {
        // Which presenter is built depends only on the overload chosen by the argument's static
        // type.
        injectUserInfoEditActivity(activity);
    }

    @Override
    public void inject(AvatarEditActivity activity) {
        injectAvatarEditActivity(activity);
    }

    @CanIgnoreReturnValue
    private UserPresenter injectUserPresenter(UserPresenter instance) {
        // Each dependency is checked for null as it is injected; a null from the AppComponent
        // aborts injection with NullPointerException.
        UserPresenter_MembersInjector.injectMErrorHandler(
                instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UserPresenter_MembersInjector.injectMAppManager(
                instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        UserPresenter_MembersInjector.injectMApplication(
                instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private UserInfoEditActivity injectUserInfoEditActivity(UserInfoEditActivity instance) {
        // The activity receives a presenter whose members are already filled, so the presenter is
        // usable as soon as it is assigned.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getUserPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private AvatarPresenter injectAvatarPresenter(AvatarPresenter instance) {
        AvatarPresenter_MembersInjector.injectMErrorHandler(
                instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AvatarPresenter_MembersInjector.injectMAppManager(
                instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        AvatarPresenter_MembersInjector.injectMApplication(
                instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private AvatarEditActivity injectAvatarEditActivity(AvatarEditActivity instance) {
        // This follows the same path as the user-info screen, but with the avatar presenter.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getAvatarPresenter());
        return instance;
    }

    public static final class Builder {
        private UserModule userModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public UserComponent build() {
            // Both requirements are checked before construction; a missing module or AppComponent
            // throws IllegalStateException naming the class.
            Preconditions.checkBuilderRequirement(userModule, UserModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserComponent(this);
        }

        public Builder userModule(UserModule userModule) {
            // Null is rejected here, so build() only ever sees a module that was never set, not
            // one set to null.
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts appComponent.repositoryManager() to a Provider and null-checks every result.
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
