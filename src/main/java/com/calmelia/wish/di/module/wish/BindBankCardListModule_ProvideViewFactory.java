/*
 * Supplies Dagger with the bind-bank-card list View held by a BindBankCardListModule, passing from
 * get() through provideInstance to proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BindBankCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankCardListModule_ProvideViewFactory
        implements Factory<BindBankCardListContract.View> {
    private final BindBankCardListModule module;

    public BindBankCardListModule_ProvideViewFactory(BindBankCardListModule module) {
        this.module = module;
    }

    @Override
    public BindBankCardListContract.View get() {
        return provideInstance(module);
    }

    public static BindBankCardListContract.View provideInstance(BindBankCardListModule module) {
        return proxyProvideView(module);
    }

    public static BindBankCardListModule_ProvideViewFactory create(BindBankCardListModule module) {
        return new BindBankCardListModule_ProvideViewFactory(module);
    }

    /**
     * The module returns whatever view it was built with. If that was null, checkNotNull throws a
     * NullPointerException with the message below instead of handing null on.
     */
    public static BindBankCardListContract.View proxyProvideView(BindBankCardListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
