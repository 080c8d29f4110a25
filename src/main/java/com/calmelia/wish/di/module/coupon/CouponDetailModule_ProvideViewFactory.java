/*
 * Exposes the view held by a CouponDetailModule through Dagger's Factory interface. get() runs
 * provideInstance, then proxyProvideView, which returns the module's stored view and fails if it
 * is null.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailModule_ProvideViewFactory implements Factory<CouponDetailContract.View>{
    private final CouponDetailModule module;

    public CouponDetailModule_ProvideViewFactory(CouponDetailModule module){
        this.module = module;
    }

    @Override
    public CouponDetailContract.View get() {
        return provideInstance(module);
    }
    public static CouponDetailContract.View provideInstance(CouponDetailModule module) {
        return proxyProvideView(module);
    }

    public static CouponDetailModule_ProvideViewFactory create(CouponDetailModule module) {
        return new CouponDetailModule_ProvideViewFactory(module);
    }
    public static CouponDetailContract.View proxyProvideView(CouponDetailModule instance) {
        // Throws NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
