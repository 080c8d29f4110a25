/*
 * Produces the coupon-list model for Dagger from a CouponListModule and a provider of the
 * repository manager. get() fetches a repository manager from the provider, passes it to
 * provideModel, and rejects a null result. No instance is held here, so each get() goes back to
 * the provider and returns a new CouponListModel.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponListContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListModule_ProvideModelFactory implements Factory<CouponListContract.Model> {
    private final CouponListModule module;

    /**
     * Read inside provideInstance on every get(), not at construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CouponListModule_ProvideModelFactory(CouponListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CouponListContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static CouponListContract.Model provideInstance(CouponListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static CouponListModule_ProvideModelFactory create(CouponListModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CouponListModule_ProvideModelFactory(module,repositoryManagerProvider);
    }

    public static CouponListContract.Model proxyProvideModel(CouponListModule instance, IRepositoryManager repositoryManager) {
        // A null model from provideModel becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
