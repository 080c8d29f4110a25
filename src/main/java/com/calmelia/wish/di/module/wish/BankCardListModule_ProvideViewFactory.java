/*
 * Supplies Dagger with the bank-card list View stored in a BankCardListModule, routing get()
 * through provideInstance and proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BankCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardListModule_ProvideViewFactory implements Factory<BankCardListContract.View> {
    private final BankCardListModule module;

    public BankCardListModule_ProvideViewFactory(BankCardListModule module) {
        this.module = module;
    }

    @Override
    public BankCardListContract.View get() {
        return provideInstance(module);
    }

    public static BankCardListContract.View provideInstance(BankCardListModule module) {
        return proxyProvideView(module);
    }

    public static BankCardListModule_ProvideViewFactory create(BankCardListModule module) {
        return new BankCardListModule_ProvideViewFactory(module);
    }

    /**
     * If the module was built with a null view, checkNotNull throws a NullPointerException with
     * this message instead of handing null to the component.
     */
    public static BankCardListContract.View proxyProvideView(BankCardListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
