/*
 * Hands Dagger the deduction-setting View by calling provideView on the stored module, with get()
 * going through provideInstance and then proxyProvideView.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishDeductionSettingModule_ProvideViewFactory implements Factory<WishDeductionSettingContract.View> {
    private final WishDeductionSettingModule module;

    public WishDeductionSettingModule_ProvideViewFactory(WishDeductionSettingModule module) {
        this.module = module;
    }

    @Override
    public WishDeductionSettingContract.View get() {
        return provideInstance(module);
    }

    public static WishDeductionSettingContract.View provideInstance(
            WishDeductionSettingModule module) {
        return proxyProvideView(module);
    }

    public static WishDeductionSettingModule_ProvideViewFactory create(
            WishDeductionSettingModule module) {
        return new WishDeductionSettingModule_ProvideViewFactory(module);
    }

    /**
     * Any reuse of the View comes from the component, not from this method. Each call asks the
     * module again, and a null answer ends in a NullPointerException carrying the message below
     * instead of a null View.
     */
    public static WishDeductionSettingContract.View proxyProvideView(
            WishDeductionSettingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
