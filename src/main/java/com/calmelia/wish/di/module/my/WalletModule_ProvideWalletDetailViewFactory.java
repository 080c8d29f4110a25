/*
 * Supplies the wallet detail View: get() delegates through the static provideInstance to
 * proxyProvideWalletDetailView. That method reads the module's detail view and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletDetailViewFactory implements Factory<WalletContract.WalletDetailView> {
    private final WalletModule module;

    public WalletModule_ProvideWalletDetailViewFactory(
            WalletModule module) {
        this.module = module;
    }

    @Override
    public WalletContract.WalletDetailView get() {
        return provideInstance(module);
    }

    /**
     * Static counterpart of get(), needing only the module.
     */
    public static WalletContract.WalletDetailView provideInstance(WalletModule module) {
        return proxyProvideWalletDetailView(module);
    }

    public static WalletModule_ProvideWalletDetailViewFactory create(
            WalletModule module) {
        return new WalletModule_ProvideWalletDetailViewFactory(module);
    }

    public static WalletContract.WalletDetailView proxyProvideWalletDetailView(
            WalletModule instance) {
        // Throws NullPointerException with this message unless the module was built with a
        // WalletDetailView, because the other two constructors leave that field null.
        return Preconditions.checkNotNull(
                instance.provideWalletDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
