/*
 * Gives Dagger the WaitView held by a LoverWishInvitationModule, with get() passing through
 * provideInstance and then proxyProvideWaitView.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoverWishInvitationModule_ProvideWaitViewFactory
        implements Factory<LoverWishInvitationContract.WaitView> {
    private final LoverWishInvitationModule module;

    public LoverWishInvitationModule_ProvideWaitViewFactory(LoverWishInvitationModule module) {
        this.module = module;
    }

    @Override
    public LoverWishInvitationContract.WaitView get() {
        return provideInstance(module);
    }

    public static LoverWishInvitationContract.WaitView provideInstance(
            LoverWishInvitationModule module) {
        return proxyProvideWaitView(module);
    }

    public static LoverWishInvitationModule_ProvideWaitViewFactory create(
            LoverWishInvitationModule module) {
        return new LoverWishInvitationModule_ProvideWaitViewFactory(module);
    }

    /**
     * The module only sets waitView when built with its WaitView constructor. A module built with
     * an AcceptView returns null here, and checkNotNull turns that into a NullPointerException
     * carrying the message below.
     */
    public static LoverWishInvitationContract.WaitView proxyProvideWaitView(
            LoverWishInvitationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideWaitView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
