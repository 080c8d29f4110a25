/*
 * Exposes the accept-coupon view held by an AllSceneModule through Dagger's Factory interface.
 * get() goes through provideInstance to proxyProvideAcceptCouponView, which reads the module's
 * field and fails on null. The module must therefore have been built with the AcceptCouponView
 * constructor.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSceneModule_ProvideAcceptCouponViewFactory implements Factory<AllSceneContract.AcceptCouponView> {
    private final AllSceneModule module;

    public AllSceneModule_ProvideAcceptCouponViewFactory(AllSceneModule module) {
        this.module = module;
    }

    @Override
    public AllSceneContract.AcceptCouponView get() {
        return provideInstance(module);
    }

    public static AllSceneContract.AcceptCouponView provideInstance(AllSceneModule module) {
        return proxyProvideAcceptCouponView(module);
    }

    public static AllSceneModule_ProvideAcceptCouponViewFactory create(AllSceneModule module) {
        return new AllSceneModule_ProvideAcceptCouponViewFactory(module);
    }

    public static AllSceneContract.AcceptCouponView proxyProvideAcceptCouponView(AllSceneModule instance) {
        // checkNotNull throws NullPointerException with this message when that field was never
        // set.
        return Preconditions.checkNotNull(instance.provideAcceptCouponView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
