/*
 * Exposes the view held by a CouponSupplierModule through Dagger's Factory interface. get() runs
 * provideInstance, which calls proxyProvideView; that method returns the stored view and fails if
 * it is null.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponSupplierModule_ProvideViewFactory implements Factory<CouponSupplierContract.View>{
    private final CouponSupplierModule module;

    public CouponSupplierModule_ProvideViewFactory(CouponSupplierModule module){
        this.module = module;
    }

    @Override
    public CouponSupplierContract.View get() {
        return provideInstance(module);
    }
    public static CouponSupplierContract.View provideInstance(CouponSupplierModule module) {
        return proxyProvideView(module);
    }

    public static CouponSupplierModule_ProvideViewFactory create(CouponSupplierModule module) {
        return new CouponSupplierModule_ProvideViewFactory(module);
    }
    public static CouponSupplierContract.View proxyProvideView(CouponSupplierModule instance) {
        // Throws NullPointerException with this message if the module was constructed with a null
        // view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
