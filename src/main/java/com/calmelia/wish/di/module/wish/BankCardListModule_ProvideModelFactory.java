/*
 * Builds the bank-card list Model for Dagger. The repository manager is pulled from an injected
 * Provider and passed to the module's provideModel, and the result is then checked for null. get()
 * and the static provideInstance follow the same path, and create() offers a static way to build
 * the factory.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BankCardListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardListModule_ProvideModelFactory implements Factory<BankCardListContract.Model> {
    private final BankCardListModule module;

    /**
     * Held as a Provider so the repository manager is only fetched once get() actually runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BankCardListModule_ProvideModelFactory(
            BankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BankCardListContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static BankCardListContract.Model provideInstance(
            BankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        // Calls the provider on each invocation, so this method does no caching of its own. Any
        // reuse comes from the scoped component.
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static BankCardListModule_ProvideModelFactory create(
            BankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BankCardListModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    public static BankCardListContract.Model proxyProvideModel(
            BankCardListModule instance, IRepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
