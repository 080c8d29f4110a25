/*
 * Gives Dagger the SecondView held by an AddBankCardModule, with get() going through
 * provideInstance and then proxyProvideSecondView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardModule_ProvideSecondViewFactory implements Factory<AddBankCardContract.SecondView> {
    private final AddBankCardModule module;

    public AddBankCardModule_ProvideSecondViewFactory(AddBankCardModule module) {
        this.module = module;
    }

    @Override
    public AddBankCardContract.SecondView get() {
        return provideInstance(module);
    }

    public static AddBankCardContract.SecondView provideInstance(AddBankCardModule module) {
        return proxyProvideSecondView(module);
    }

    public static AddBankCardModule_ProvideSecondViewFactory create(AddBankCardModule module) {
        return new AddBankCardModule_ProvideSecondViewFactory(module);
    }

    /**
     * The module only sets secondView when it is built with its SecondView constructor. If it was
     * built with the View constructor, this returns null, and checkNotNull turns that into a
     * NullPointerException carrying the message below.
     */
    public static AddBankCardContract.SecondView proxyProvideSecondView(AddBankCardModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSecondView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
