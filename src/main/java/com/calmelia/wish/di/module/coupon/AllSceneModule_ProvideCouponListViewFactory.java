/*
 * Exposes the coupon-list view held by an AllSceneModule through Dagger's Factory interface. get()
 * passes through provideInstance to proxyProvideCouponListView, which reads the module's field and
 * rejects null. Only a module built with the CouponListView constructor works here.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSceneModule_ProvideCouponListViewFactory implements Factory<AllSceneContract.CouponListView> {
    private final AllSceneModule module;

    public AllSceneModule_ProvideCouponListViewFactory(AllSceneModule module) {
        this.module = module;
    }

    @Override
    public AllSceneContract.CouponListView get() {
        return provideInstance(module);
    }

    public static AllSceneContract.CouponListView provideInstance(AllSceneModule module) {
        return proxyProvideCouponListView(module);
    }

    public static AllSceneModule_ProvideCouponListViewFactory create(AllSceneModule module) {
        return new AllSceneModule_ProvideCouponListViewFactory(module);
    }

    public static AllSceneContract.CouponListView proxyProvideCouponListView(AllSceneModule instance) {
        // Throws NullPointerException with this message if the module's field was never set.
        return Preconditions.checkNotNull(instance.provideCouponListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
