/*
 * Implements LoverWishInvitationComponent, which serves both AcceptLoverWishInvitationActivity and
 * WaitLoverWishInvitationActivity from one LoverWishInvitationModule. A Builder must receive the
 * AppComponent and the module before build. Initialize then creates cached providers for one
 * shared model and for separate accept and wait views. Each inject call builds a new presenter of
 * the matching kind from the shared model and its own view, sets its error handler, app manager
 * and application from AppComponent, and places it in the activity's presenter field.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.calmelia.wish.di.module.wish.LoverWishInvitationModule;
import com.calmelia.wish.di.module.wish.LoverWishInvitationModule_ProvideAcceptViewFactory;
import com.calmelia.wish.di.module.wish.LoverWishInvitationModule_ProvideModelFactory;
import com.calmelia.wish.di.module.wish.LoverWishInvitationModule_ProvideWaitViewFactory;
import com.calmelia.wish.presenter.wish.AcceptLoverWishInvitationPresenter;
import com.calmelia.wish.presenter.wish.AcceptLoverWishInvitationPresenter_Factory;
import com.calmelia.wish.presenter.wish.AcceptLoverWishInvitationPresenter_MembersInjector;
import com.calmelia.wish.presenter.wish.WaitLoverWishInvitationPresenter;
import com.calmelia.wish.presenter.wish.WaitLoverWishInvitationPresenter_Factory;
import com.calmelia.wish.presenter.wish.WaitLoverWishInvitationPresenter_MembersInjector;
import com.calmelia.wish.ui.wish.AcceptLoverWishInvitationActivity;
import com.calmelia.wish.ui.wish.WaitLoverWishInvitationActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoverWishInvitationComponent implements LoverWishInvitationComponent {
    /**
     * Used only by the two presenter injectors, which read the error handler, app manager and
     * application from it at injection time.
     */
    private AppComponent appComponent;
    /**
     * Cached per component, so every accept presenter built by this instance receives the same
     * AcceptView object.
     */
    private Provider<LoverWishInvitationContract.AcceptView> provideAcceptViewProvider;
    /**
     * One cached model backs both presenter kinds, so an accept screen and a wait screen injected
     * through the same component instance share it.
     */
    private Provider<LoverWishInvitationContract.LoverWishInvitationModel> provideModelProvider;
    /**
     * Cached separately from the accept view; the wait presenter never sees the AcceptView and
     * vice versa.
     */
    private Provider<LoverWishInvitationContract.WaitView> provideWaitViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * The builder has verified both fields before this runs, so appComponent is non-null here and
     * in every later inject.
     */
    private DaggerLoverWishInvitationComponent(Builder builder) {
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call; only the model and accept view behind it are reused.
     */
    private AcceptLoverWishInvitationPresenter getAcceptLoverWishInvitationPresenter() {
        return injectAcceptLoverWishInvitationPresenter(AcceptLoverWishInvitationPresenter_Factory.newAcceptLoverWishInvitationPresenter(provideModelProvider.get(), provideAcceptViewProvider.get()));
    }

    /**
     * Same path as the accept presenter but with the wait view; the model passed is the very
     * object the accept presenter receives.
     */
    private WaitLoverWishInvitationPresenter getWaitLoverWishInvitationPresenter() {
        return injectWaitLoverWishInvitationPresenter(WaitLoverWishInvitationPresenter_Factory.newWaitLoverWishInvitationPresenter(provideModelProvider.get(), provideWaitViewProvider.get()));
    }

    /**
     * The repository provider is created first because the model factory captures it; none of the
     * three factories runs until the first get on its cached provider.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        provideModelProvider = DoubleCheck.provider(LoverWishInvitationModule_ProvideModelFactory.create(builder.loverWishInvitationModule, repositoryManagerProvider));
        provideAcceptViewProvider = DoubleCheck.provider(LoverWishInvitationModule_ProvideAcceptViewFactory.create(builder.loverWishInvitationModule));
        provideWaitViewProvider = DoubleCheck.provider(LoverWishInvitationModule_ProvideWaitViewFactory.create(builder.loverWishInvitationModule));
    }

    @Override
    public void inject(AcceptLoverWishInvitationActivity activity) {
        injectAcceptLoverWishInvitationActivity(activity);
    }

    @Override
    public void inject(WaitLoverWishInvitationActivity activity) {
        injectWaitLoverWishInvitationActivity(activity);
    }

    @CanIgnoreReturnValue
    private AcceptLoverWishInvitationPresenter injectAcceptLoverWishInvitationPresenter(AcceptLoverWishInvitationPresenter instance) {
        // A null from any AppComponent accessor throws NullPointerException with this message, so
        // injection fails at once instead of leaving a member unset.
        AcceptLoverWishInvitationPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AcceptLoverWishInvitationPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        AcceptLoverWishInvitationPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private AcceptLoverWishInvitationActivity injectAcceptLoverWishInvitationActivity(AcceptLoverWishInvitationActivity instance) {
        // Stores the fresh presenter in the field declared on BaseActivity; a second inject of the
        // same activity replaces it with another presenter over the same model.
        com.calmelia.wish.common.BaseActivity_MembersInjector.injectMPresenter(instance, getAcceptLoverWishInvitationPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private WaitLoverWishInvitationPresenter injectWaitLoverWishInvitationPresenter(WaitLoverWishInvitationPresenter instance) {
        // Sets the same three members from the same AppComponent accessors as the accept injector,
        // with the same null checks.
        WaitLoverWishInvitationPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WaitLoverWishInvitationPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WaitLoverWishInvitationPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private WaitLoverWishInvitationActivity injectWaitLoverWishInvitationActivity(WaitLoverWishInvitationActivity instance) {
        // Places the wait presenter in the BaseActivity presenter field, after its own members
        // have been filled.
        com.calmelia.wish.common.BaseActivity_MembersInjector.injectMPresenter(instance, getWaitLoverWishInvitationPresenter());
        return instance;
    }

    /**
     * Defers to AppComponent on each get, so the repository manager is only requested when the
     * shared model is first created.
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
        private LoverWishInvitationModule loverWishInvitationModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever of the module or AppComponent was never
         * set; setter order does not matter.
         */
        public LoverWishInvitationComponent build() {
            Preconditions.checkBuilderRequirement(loverWishInvitationModule, LoverWishInvitationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoverWishInvitationComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once, so build only ever sees a missing
         * module, never a null one.
         */
        public Builder loverWishInvitationModule(LoverWishInvitationModule loverWishInvitationModule) {
            this.loverWishInvitationModule = Preconditions.checkNotNull(loverWishInvitationModule);
            return this;
        }
    }
}
