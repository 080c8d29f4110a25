/*
 * Builds the add-bank-card Model for Dagger. The repository manager comes from an injected
 * Provider and is handed to the module's provideModel, and the result is then null-checked. get()
 * and the static provideInstance share this path, and create() is the static way to make an
 * instance.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankCardModule_ProvideModelFactory implements Factory<AddBankCardContract.Model> {
    private final AddBankCardModule module;

    /**
     * Held as a Provider, so the repository manager is looked up when get() runs rather than when
     * this factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AddBankCardModule_ProvideModelFactory(
            AddBankCardModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AddBankCardContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static AddBankCardContract.Model provideInstance(
            AddBankCardModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        // Reads the provider on every call. The module then wraps that value in a new
        // AddBankCardModel.
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static AddBankCardModule_ProvideModelFactory create(
            AddBankCardModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddBankCardModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    public static AddBankCardContract.Model proxyProvideModel(
            AddBankCardModule instance, IRepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
