/*
 * Supplies the user View: get() routes through the static provideInstance to proxyProvideView.
 * That method returns the module's View and throws if it is null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideViewFactory implements Factory<UserContract.View> {
    private final UserModule module;

    public UserModule_ProvideViewFactory(
            UserModule module) {
        this.module = module;
    }

    @Override
    public UserContract.View get() {
        return provideInstance(module);
    }

    /**
     * Produces the same result as get() without a factory instance.
     */
    public static UserContract.View provideInstance(UserModule module) {
        return proxyProvideView(module);
    }

    public static UserModule_ProvideViewFactory create(
            UserModule module) {
        return new UserModule_ProvideViewFactory(module);
    }

    public static UserContract.View proxyProvideView(
            UserModule instance) {
        // Throws NullPointerException with this message when provideView returns null.
        return Preconditions.checkNotNull(
                instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
