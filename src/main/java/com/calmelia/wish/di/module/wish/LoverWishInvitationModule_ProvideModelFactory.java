/*
 * Builds the lover wish invitation model for Dagger. The repository manager is fetched from an
 * injected Provider and handed to the module's provideModel, and the result is null-checked before
 * it is returned. get() and the static provideInstance follow the same path, and create() makes
 * the factory from a module and that provider.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoverWishInvitationModule_ProvideModelFactory
        implements Factory<LoverWishInvitationContract.LoverWishInvitationModel> {
    private final LoverWishInvitationModule module;

    /**
     * Held as a Provider so the repository manager is looked up at get() time rather than when
     * this factory is constructed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public LoverWishInvitationModule_ProvideModelFactory(
            LoverWishInvitationModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LoverWishInvitationContract.LoverWishInvitationModel get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    public static LoverWishInvitationContract.LoverWishInvitationModel provideInstance(
            LoverWishInvitationModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        // Reads the provider on every call. The module then creates a new model each time, so
        // reuse depends on the activity-scoped component and not on this method.
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static LoverWishInvitationModule_ProvideModelFactory create(
            LoverWishInvitationModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoverWishInvitationModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    public static LoverWishInvitationContract.LoverWishInvitationModel proxyProvideModel(
            LoverWishInvitationModule instance, IRepositoryManager repositoryManager) {
        // The declared type is the contract's nested interface. A null from provideModel makes
        // checkNotNull throw a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
