/*
 * Supplies the main wallet View: get() routes through the static provideInstance to
 * proxyProvideWalletView. That method reads the module's wallet view and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletViewFactory implements Factory<WalletContract.WalletView> {
    private final WalletModule module;

    public WalletModule_ProvideWalletViewFactory(
            WalletModule module) {
        this.module = module;
    }

    @Override
    public WalletContract.WalletView get() {
        return provideInstance(module);
    }

    /**
     * Produces the same result as get() without a factory instance.
     */
    public static WalletContract.WalletView provideInstance(WalletModule module) {
        return proxyProvideWalletView(module);
    }

    public static WalletModule_ProvideWalletViewFactory create(
            WalletModule module) {
        return new WalletModule_ProvideWalletViewFactory(module);
    }

    public static WalletContract.WalletView proxyProvideWalletView(
            WalletModule instance) {
        // Throws NullPointerException with this message unless the module was built with a
        // WalletView, as the other constructors leave that field null.
        return Preconditions.checkNotNull(
                instance.provideWalletView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
