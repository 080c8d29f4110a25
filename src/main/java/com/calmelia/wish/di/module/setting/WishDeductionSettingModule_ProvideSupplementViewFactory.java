/*
 * Supplies the deduction-setting SupplementView to Dagger by asking a WishDeductionSettingModule
 * for it. Both get() and the static provideInstance pass through proxyProvideSupplementView, so
 * every path ends in the same null check on the module's result.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishDeductionSettingModule_ProvideSupplementViewFactory
        implements Factory<WishDeductionSettingContract.SupplementView> {
    private final WishDeductionSettingModule module;

    public WishDeductionSettingModule_ProvideSupplementViewFactory(
            WishDeductionSettingModule module) {
        this.module = module;
    }

    @Override
    public WishDeductionSettingContract.SupplementView get() {
        return provideInstance(module);
    }

    public static WishDeductionSettingContract.SupplementView provideInstance(
            WishDeductionSettingModule module) {
        return proxyProvideSupplementView(module);
    }

    public static WishDeductionSettingModule_ProvideSupplementViewFactory create(
            WishDeductionSettingModule module) {
        return new WishDeductionSettingModule_ProvideSupplementViewFactory(module);
    }

    /**
     * Nothing is cached here, so each call asks the module again. If provideSupplementView returns
     * null, Preconditions.checkNotNull throws a NullPointerException with the message below
     * instead of passing null on to the component.
     */
    public static WishDeductionSettingContract.SupplementView proxyProvideSupplementView(
            WishDeductionSettingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSupplementView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
