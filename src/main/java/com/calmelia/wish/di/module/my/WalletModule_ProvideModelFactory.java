/*
 * Supplies the wallet Model: get() passes the module and the repository-manager provider to
 * provideInstance. provideInstance resolves the provider and calls proxyProvideModel, which builds
 * the Model through the module's provideModel and throws if that returns null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.WalletContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideModelFactory implements Factory<WalletContract.WalletModel> {
    private final WalletModule module;

    /**
     * Queried on each get() call, so the manager is looked up only when a Model is requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WalletModule_ProvideModelFactory(
            WalletModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WalletContract.WalletModel get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    /**
     * Static form of get(), usable with just the module and a provider.
     */
    public static WalletContract.WalletModel provideInstance(
            WalletModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static WalletModule_ProvideModelFactory create(
            WalletModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WalletModule_ProvideModelFactory(
                module, repositoryManagerProvider);
    }

    public static WalletContract.WalletModel proxyProvideModel(
            WalletModule instance, IRepositoryManager repositoryManager) {
        // Throws NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
