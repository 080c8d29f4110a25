/*
 * Gives Dagger the View held by an AddBankCardModule, with get() and provideInstance both ending
 * in proxyProvideView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardModule_ProvideViewFactory implements Factory<AddBankCardContract.View> {
    private final AddBankCardModule module;

    public AddBankCardModule_ProvideViewFactory(AddBankCardModule module) {
        this.module = module;
    }

    @Override
    public AddBankCardContract.View get() {
        return provideInstance(module);
    }

    public static AddBankCardContract.View provideInstance(AddBankCardModule module) {
        return proxyProvideView(module);
    }

    public static AddBankCardModule_ProvideViewFactory create(AddBankCardModule module) {
        return new AddBankCardModule_ProvideViewFactory(module);
    }

    /**
     * A module built through its SecondView constructor has a null view. In that case this check
     * throws a NullPointerException with the message below instead of returning null.
     */
    public static AddBankCardContract.View proxyProvideView(AddBankCardModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
