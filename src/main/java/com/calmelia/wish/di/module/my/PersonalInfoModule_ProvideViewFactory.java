/*
 * Supplies the personal-info View by delegating each get() through the static provideInstance to
 * proxyProvideView, which asks the held module for its View and refuses a null answer.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideViewFactory implements Factory<PersonalInfoContract.View> {
    private final PersonalInfoModule module;

    public PersonalInfoModule_ProvideViewFactory(
            PersonalInfoModule module) {
        this.module = module;
    }

    @Override
    public PersonalInfoContract.View get() {
        return provideInstance(module);
    }

    /**
     * Static entry point that produces the same result as get() without needing a factory
     * instance.
     */
    public static PersonalInfoContract.View provideInstance(PersonalInfoModule module) {
        return proxyProvideView(module);
    }

    public static PersonalInfoModule_ProvideViewFactory create(
            PersonalInfoModule module) {
        return new PersonalInfoModule_ProvideViewFactory(module);
    }

    public static PersonalInfoContract.View proxyProvideView(
            PersonalInfoModule instance) {
        // Throws NullPointerException with this message when the module's provideView returns
        // null.
        return Preconditions.checkNotNull(
                instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
