/*
 * Produces the coupon-supplier model for Dagger from a CouponSupplierModule and a provider of the
 * repository manager. get() obtains a repository manager from the provider, passes it to the
 * module's provideModel, and throws if the model is null. This class stores no model, so repeated
 * get() calls each query the provider and return a new CouponSupplierModel.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponSupplierModule_ProvideModelFactory implements Factory<CouponSupplierContract.Model> {
    private final CouponSupplierModule module;

    /**
     * Consulted once per get() call rather than when the factory is constructed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CouponSupplierModule_ProvideModelFactory(CouponSupplierModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CouponSupplierContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static CouponSupplierContract.Model provideInstance(CouponSupplierModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static CouponSupplierModule_ProvideModelFactory create(CouponSupplierModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CouponSupplierModule_ProvideModelFactory(module,repositoryManagerProvider);
    }

    public static CouponSupplierContract.Model proxyProvideModel(CouponSupplierModule instance, IRepositoryManager repositoryManager) {
        // checkNotNull converts a null model into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
