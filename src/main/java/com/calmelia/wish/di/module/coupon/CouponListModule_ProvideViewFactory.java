/*
 * Exposes the view stored in a CouponListModule through Dagger's Factory interface. get()
 * delegates to provideInstance and then proxyProvideView, which returns the module's view and
 * fails if it is null.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvideViewFactory implements Factory<CouponListContract.View>{
    private final CouponListModule module;

    public CouponListModule_ProvideViewFactory(CouponListModule module){
        this.module = module;
    }

    @Override
    public CouponListContract.View get() {
        return provideInstance(module);
    }
    public static CouponListContract.View provideInstance(CouponListModule module) {
        return proxyProvideView(module);
    }

    public static CouponListModule_ProvideViewFactory create(CouponListModule module) {
        return new CouponListModule_ProvideViewFactory(module);
    }
    public static CouponListContract.View proxyProvideView(CouponListModule instance) {
        // Throws NullPointerException with this message if the module was given a null view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
