/*
 * Supplies the user avatar View: each get() delegates through the static provideInstance to
 * proxyProvideAvatarView. That method asks the held module for the avatar View and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAvatarViewFactory implements Factory<UserContract.AvatarView> {
    private final UserModule module;

    public UserModule_ProvideAvatarViewFactory(
            UserModule module) {
        this.module = module;
    }

    @Override
    public UserContract.AvatarView get() {
        return provideInstance(module);
    }

    /**
     * Static counterpart of get(), needing only the module.
     */
    public static UserContract.AvatarView provideInstance(UserModule module) {
        return proxyProvideAvatarView(module);
    }

    public static UserModule_ProvideAvatarViewFactory create(
            UserModule module) {
        return new UserModule_ProvideAvatarViewFactory(module);
    }

    public static UserContract.AvatarView proxyProvideAvatarView(
            UserModule instance) {
        // Throws NullPointerException with this message when provideAvatarView returns null.
        return Preconditions.checkNotNull(
                instance.provideAvatarView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
