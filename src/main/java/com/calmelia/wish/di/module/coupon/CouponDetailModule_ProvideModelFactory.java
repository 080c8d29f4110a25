/*
 * Produces the coupon-detail model for Dagger from a CouponDetailModule and a provider of the
 * repository manager. get() takes a repository manager from the provider, hands it to
 * provideModel, and throws if the result is null. The factory keeps no instance of its own, so
 * every get() asks the provider again and yields a new CouponDetailModel.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDetailModule_ProvideModelFactory implements Factory<CouponDetailContract.Model> {
    private final CouponDetailModule module;

    /**
     * Queried on each get() rather than when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CouponDetailModule_ProvideModelFactory(CouponDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CouponDetailContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static CouponDetailContract.Model provideInstance(CouponDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static CouponDetailModule_ProvideModelFactory create(CouponDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CouponDetailModule_ProvideModelFactory(module,repositoryManagerProvider);
    }

    public static CouponDetailContract.Model proxyProvideModel(CouponDetailModule instance, IRepositoryManager repositoryManager) {
        // checkNotNull turns a null model into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
