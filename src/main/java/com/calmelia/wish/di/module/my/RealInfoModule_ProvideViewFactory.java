/*
 * Supplies the real-info View: get() goes through the static provideInstance to proxyProvideView.
 * That method returns the View stored in the module and throws if it is null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.RealInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealInfoModule_ProvideViewFactory implements Factory<RealInfoContract.View> {
    private final RealInfoModule module;

    public RealInfoModule_ProvideViewFactory(
            RealInfoModule module) {
        this.module = module;
    }

    @Override
    public RealInfoContract.View get() {
        return provideInstance(module);
    }

    /**
     * Gives callers without a factory instance the same result as get().
     */
    public static RealInfoContract.View provideInstance(RealInfoModule module) {
        return proxyProvideView(module);
    }

    public static RealInfoModule_ProvideViewFactory create(
            RealInfoModule module) {
        return new RealInfoModule_ProvideViewFactory(module);
    }

    public static RealInfoContract.View proxyProvideView(
            RealInfoModule instance) {
        // A module constructed with a null View makes this throw NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
