/*
 * Produces the bind-bank-card list Model for Dagger. It fetches the repository manager from an
 * injected Provider, passes it to the module's provideModel, and rejects a null result. get() and
 * the static provideInstance run the same steps, and create() builds the factory without calling
 * the constructor directly.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindBankCardListModule_ProvideModelFactory
        implements Factory<BindBankCardListContract.Model> {
    private final BindBankCardListModule module;

    /**
     * Kept as a Provider so the repository manager is looked up at each get() rather than once
     * when this factory is constructed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BindBankCardListModule_ProvideModelFactory(
            BindBankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BindBankCardListContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static BindBankCardListContract.Model provideInstance(
            BindBankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        // Reads a value from the provider on every call, and the module then wraps it in a new
        // BindBankCardListModel.
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static BindBankCardListModule_ProvideModelFactory create(
            BindBankCardListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BindBankCardListModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    public static BindBankCardListContract.Model proxyProvideModel(
            BindBankCardListModule instance, IRepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
