/*
 * Supplies the wallet record View: get() delegates through the static provideInstance to
 * proxyProvideRecordView. That method reads the module's record view and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideRecordViewFactory implements Factory<WalletContract.RecordView> {
    private final WalletModule module;

    public WalletModule_ProvideRecordViewFactory(
            WalletModule module) {
        this.module = module;
    }

    @Override
    public WalletContract.RecordView get() {
        return provideInstance(module);
    }

    /**
     * Gives the same result as get() for callers holding only the module.
     */
    public static WalletContract.RecordView provideInstance(WalletModule module) {
        return proxyProvideRecordView(module);
    }

    public static WalletModule_ProvideRecordViewFactory create(
            WalletModule module) {
        return new WalletModule_ProvideRecordViewFactory(module);
    }

    public static WalletContract.RecordView proxyProvideRecordView(
            WalletModule instance) {
        // Throws NullPointerException with this message unless the module was built with a
        // RecordView, since the other constructors leave that field null.
        return Preconditions.checkNotNull(
                instance.provideRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
