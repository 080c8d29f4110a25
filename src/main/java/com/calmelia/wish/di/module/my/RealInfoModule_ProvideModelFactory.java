/*
 * Supplies the real-info Model: get() passes the module and the repository-manager provider to
 * provideInstance. provideInstance resolves the provider and calls proxyProvideModel, which builds
 * the Model through the module's provideModel and throws if that returns null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.RealInfoContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealInfoModule_ProvideModelFactory implements Factory<RealInfoContract.Model> {
    private final RealInfoModule module;

    /**
     * Queried on every get() call, so the manager is looked up lazily rather than when the factory
     * is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RealInfoModule_ProvideModelFactory(
            RealInfoModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RealInfoContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    /**
     * Static form of get(), usable with just a module and a provider.
     */
    public static RealInfoContract.Model provideInstance(
            RealInfoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static RealInfoModule_ProvideModelFactory create(
            RealInfoModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RealInfoModule_ProvideModelFactory(
                module, repositoryManagerProvider);
    }

    public static RealInfoContract.Model proxyProvideModel(
            RealInfoModule instance, IRepositoryManager repositoryManager) {
        // Throws NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
