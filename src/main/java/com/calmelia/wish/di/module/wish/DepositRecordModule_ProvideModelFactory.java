/*
 * Builds the deposit-record Model for Dagger. The repository manager comes from an injected
 * Provider and goes to the module's provideModel, and the result must not be null. get() and the
 * static provideInstance share that path, and create() is the static way to obtain the factory.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositRecordModule_ProvideModelFactory implements Factory<DepositRecordContract.Model> {
    private final DepositRecordModule module;

    /**
     * A Provider rather than a plain value, so the repository manager is resolved when get() runs
     * and not at construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DepositRecordModule_ProvideModelFactory(
            DepositRecordModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DepositRecordContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static DepositRecordContract.Model provideInstance(
            DepositRecordModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        // Calls the provider on each invocation. The module then wraps the value in a new
        // DepositRecordModel, so any reuse comes from the scoped component.
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static DepositRecordModule_ProvideModelFactory create(
            DepositRecordModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DepositRecordModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    public static DepositRecordContract.Model proxyProvideModel(
            DepositRecordModule instance, IRepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
