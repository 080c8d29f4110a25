/*
 * Gives Dagger the AcceptView held by a LoverWishInvitationModule, with get() going through
 * provideInstance and then proxyProvideAcceptView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoverWishInvitationModule_ProvideAcceptViewFactory
        implements Factory<LoverWishInvitationContract.AcceptView> {
    private final LoverWishInvitationModule module;

    public LoverWishInvitationModule_ProvideAcceptViewFactory(LoverWishInvitationModule module) {
        this.module = module;
    }

    @Override
    public LoverWishInvitationContract.AcceptView get() {
        return provideInstance(module);
    }

    public static LoverWishInvitationContract.AcceptView provideInstance(
            LoverWishInvitationModule module) {
        return proxyProvideAcceptView(module);
    }

    public static LoverWishInvitationModule_ProvideAcceptViewFactory create(
            LoverWishInvitationModule module) {
        return new LoverWishInvitationModule_ProvideAcceptViewFactory(module);
    }

    /**
     * The module only sets acceptView when built with its AcceptView constructor. A module built
     * with a WaitView returns null here, and checkNotNull turns that into a NullPointerException
     * carrying the message below.
     */
    public static LoverWishInvitationContract.AcceptView proxyProvideAcceptView(
            LoverWishInvitationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAcceptView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
