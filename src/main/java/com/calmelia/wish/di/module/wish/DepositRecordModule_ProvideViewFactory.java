/*
 * Supplies Dagger with the deposit-record View stored in a DepositRecordModule, through get(),
 * provideInstance and proxyProvideView in turn.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.DepositRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositRecordModule_ProvideViewFactory implements Factory<DepositRecordContract.View> {
    private final DepositRecordModule module;

    public DepositRecordModule_ProvideViewFactory(DepositRecordModule module) {
        this.module = module;
    }

    @Override
    public DepositRecordContract.View get() {
        return provideInstance(module);
    }

    public static DepositRecordContract.View provideInstance(DepositRecordModule module) {
        return proxyProvideView(module);
    }

    public static DepositRecordModule_ProvideViewFactory create(DepositRecordModule module) {
        return new DepositRecordModule_ProvideViewFactory(module);
    }

    /**
     * A module built with a null view makes checkNotNull throw a NullPointerException with the
     * message below instead of returning null.
     */
    public static DepositRecordContract.View proxyProvideView(DepositRecordModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
