/*
 * Exposes the AllSceneModule's main view to Dagger. get() calls provideInstance, which calls
 * proxyProvideView, which reads provideView and throws on null.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSceneModule_ProvideViewFactory implements Factory<AllSceneContract.View>{
    private final AllSceneModule module;

    public AllSceneModule_ProvideViewFactory(AllSceneModule module){
        this.module = module;
    }

    @Override
    public AllSceneContract.View get() {
        return provideInstance(module);
    }
    public static AllSceneContract.View provideInstance(AllSceneModule module) {
        return proxyProvideView(module);
    }

    public static AllSceneModule_ProvideViewFactory create(AllSceneModule module) {
        return new AllSceneModule_ProvideViewFactory(module);
    }
    public static AllSceneContract.View proxyProvideView(AllSceneModule instance) {
        // This is non-null only when the module was built with the View constructor; the other two
        // constructors leave the field null and make this call throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
