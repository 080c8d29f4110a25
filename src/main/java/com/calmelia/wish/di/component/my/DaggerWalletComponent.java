/*
 * Builds and injects the objects behind three wallet screens: the wallet overview, the wallet
 * detail and the withdrawal record. It does this from one WalletModule and an AppComponent. The
 * Builder requires both before build() creates the component. Inside the component, one cached
 * wallet model is shared, and each screen has its own cached view provider. Injecting an activity
 * creates a new presenter of the matching kind from the shared model and that screen's view. The
 * presenter is then filled with an error handler, app manager and application from the
 * AppComponent and stored in the activity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.di.module.my.WalletModule;
import com.calmelia.wish.di.module.my.WalletModule_ProvideModelFactory;
import com.calmelia.wish.di.module.my.WalletModule_ProvideRecordViewFactory;
import com.calmelia.wish.di.module.my.WalletModule_ProvideWalletDetailViewFactory;
import com.calmelia.wish.di.module.my.WalletModule_ProvideWalletViewFactory;
import com.calmelia.wish.presenter.my.WalletDetailPresenter;
import com.calmelia.wish.presenter.my.WalletDetailPresenter_Factory;
import com.calmelia.wish.presenter.my.WalletDetailPresenter_MembersInjector;
import com.calmelia.wish.presenter.my.WalletPresenter;
import com.calmelia.wish.presenter.my.WalletPresenter_Factory;
import com.calmelia.wish.presenter.my.WalletPresenter_MembersInjector;
import com.calmelia.wish.presenter.my.WalletWithdrawalRecordPresenter;
import com.calmelia.wish.presenter.my.WalletWithdrawalRecordPresenter_Factory;
import com.calmelia.wish.presenter.my.WalletWithdrawalRecordPresenter_MembersInjector;
import com.calmelia.wish.ui.my.MyWalletActivity;
import com.calmelia.wish.ui.my.MyWalletDetailActivity;
import com.calmelia.wish.ui.my.WithdrawalRecordActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWalletComponent implements WalletComponent {
    /**
     * Because this provider is double-checked, all three wallet presenters built by one component
     * share a single WalletModel.
     */
    private Provider<WalletContract.WalletModel> provideModelProvider;
    /**
     * Each view is declared as its own provider so that the three presenters can take different
     * view contracts while using the same model.
     */
    private Provider<WalletContract.WalletView> provideWalletViewProvider;
    private Provider<WalletContract.WalletDetailView> provideWalletDetailViewProvider;
    private Provider<WalletContract.RecordView> provideRecordViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private AppComponent appComponent;

    private DaggerWalletComponent(Builder builder) {
        appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new WalletPresenter on every call; repeated injections share the cached model and
     * view.
     */
    private WalletPresenter getWalletPresenter() {
        return injectWalletPresenter(
            WalletPresenter_Factory.newWalletPresenter(provideModelProvider.get(), provideWalletViewProvider.get()));
    }

    /**
     * Pairs the shared model with the detail view; the presenter is constructed and then
     * member-injected before it is returned.
     */
    private WalletDetailPresenter getWalletDetailPresenter() {
        return injectWalletDetailPresenter(
                WalletDetailPresenter_Factory.newWalletDetailPresenter(provideModelProvider.get(), provideWalletDetailViewProvider.get()));
    }

    /**
     * Pairs the shared model with the record view for the withdrawal record screen.
     */
    private WalletWithdrawalRecordPresenter getWalletWithdrawalRecordPresenter() {
        return injectWalletWithdrawalRecordPresenter(
                WalletWithdrawalRecordPresenter_Factory.newWalletWithdrawalRecordPresenter(provideModelProvider.get(), provideRecordViewProvider.get()));
    }

    private void initialize(final Builder builder) {
        // Must be created before provideModelProvider below, because the model factory captures
        // this reference.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        // Takes the repository provider rather than a manager, so the repository manager is not
        // fetched until the model is first requested.
        this.provideModelProvider = DoubleCheck.provider(WalletModule_ProvideModelFactory.create(builder.walletModule, repositoryManagerProvider));
        this.provideWalletViewProvider = DoubleCheck.provider(WalletModule_ProvideWalletViewFactory.create(builder.walletModule));
        this.provideWalletDetailViewProvider = DoubleCheck.provider(WalletModule_ProvideWalletDetailViewFactory.create(builder.walletModule));
        // All four providers are wrapped in DoubleCheck, so each module method runs at most once
        // per component instance.
        this.provideRecordViewProvider = DoubleCheck.provider(WalletModule_ProvideRecordViewFactory.create(builder.walletModule));
    }

    @Override
    public void inject(MyWalletActivity activity) {
        // The overloaded inject methods each route to one activity-specific injector, and each
        // injector builds its own presenter type.
        injectMyWalletActivity(activity);
    }

    @Override
    public void inject(MyWalletDetailActivity activity) {
        injectMyWalletDetailActivity(activity);
    }

    @Override
    public void inject(WithdrawalRecordActivity activity) {
        injectWithdrawalRecordActivity(activity);
    }

    @CanIgnoreReturnValue
    private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
        // This order is fixed: error handler, then app manager, then application. A null from the
        // AppComponent at any step throws NullPointerException with the message.
        WalletPresenter_MembersInjector.injectMErrorHandler(
            instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WalletPresenter_MembersInjector.injectMAppManager(
            instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WalletPresenter_MembersInjector.injectMApplication(
            instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
        // The presenter is complete before the activity sees it, so the activity never holds a
        // half-injected presenter.
        BaseActivity_MembersInjector.injectMPresenter(
            instance, getWalletPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private WalletDetailPresenter injectWalletDetailPresenter(WalletDetailPresenter instance) {
        // This is the same three-step member injection as for WalletPresenter, with each value
        // checked for null.
        WalletDetailPresenter_MembersInjector.injectMErrorHandler(
                instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WalletDetailPresenter_MembersInjector.injectMAppManager(
                instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WalletDetailPresenter_MembersInjector.injectMApplication(
                instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private MyWalletDetailActivity injectMyWalletDetailActivity(MyWalletDetailActivity instance) {
        // The detail activity gets a presenter tied to the detail view contract, not the overview
        // view.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getWalletDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private WalletWithdrawalRecordPresenter injectWalletWithdrawalRecordPresenter(WalletWithdrawalRecordPresenter instance) {
        // Dependencies are read from appComponent on every injection, so each call asks the
        // AppComponent again.
        WalletWithdrawalRecordPresenter_MembersInjector.injectMErrorHandler(
                instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WalletWithdrawalRecordPresenter_MembersInjector.injectMAppManager(
                instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        WalletWithdrawalRecordPresenter_MembersInjector.injectMApplication(
                instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private WithdrawalRecordActivity injectWithdrawalRecordActivity(WithdrawalRecordActivity instance) {
        // The record activity gets a new record presenter each time it is injected.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, getWalletWithdrawalRecordPresenter());
        return instance;
    }

    public static final class Builder {
        private WalletModule walletModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public WalletComponent build() {
            // Throws IllegalStateException naming the missing class when walletModule or
            // appComponent was never supplied.
            Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWalletComponent(this);
        }

        public Builder walletModule(WalletModule walletModule) {
            // A null module fails immediately through checkNotNull instead of being stored.
            this.walletModule = Preconditions.checkNotNull(walletModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Supplies the repository manager and the error handler, app manager and application
            // that the presenters need.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps appComponent.repositoryManager() as a lazy Provider and rejects a null result with
     * NullPointerException.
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
