/*
 * Produces the coupon-scene model for Dagger from an AllSceneModule and a provider of the
 * repository manager. get() pulls a repository manager from the provider, passes it to the
 * module's provideModel, and rejects a null result. Nothing is cached in this class, so each get()
 * queries the provider again and returns a newly built model.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSceneModule_ProvideModelFactory implements Factory<AllSceneContract.Model> {
    private final AllSceneModule module;

    /**
     * Not read at construction; it is queried once per get() call inside provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AllSceneModule_ProvideModelFactory(AllSceneModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AllSceneContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static AllSceneContract.Model provideInstance(AllSceneModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static AllSceneModule_ProvideModelFactory create(AllSceneModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AllSceneModule_ProvideModelFactory(module,repositoryManagerProvider);
    }

    public static AllSceneContract.Model proxyProvideModel(AllSceneModule instance, IRepositoryManager repositoryManager) {
        // Throws NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
