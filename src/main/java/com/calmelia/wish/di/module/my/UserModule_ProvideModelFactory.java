/*
 * Supplies the user Model: get() forwards the module and the repository-manager provider to
 * provideInstance. provideInstance resolves the provider and passes the manager to
 * proxyProvideModel. That method builds the Model via the module's provideModel and throws on a
 * null result.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.UserContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideModelFactory implements Factory<UserContract.Model> {
    private final UserModule module;

    /**
     * Resolved inside every get() call, not at construction, so the manager is fetched only when a
     * Model is needed.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UserModule_ProvideModelFactory(
            UserModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    /**
     * Static path to the same Model that get() returns, for callers holding only the module and
     * provider.
     */
    public static UserContract.Model provideInstance(
            UserModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static UserModule_ProvideModelFactory create(
            UserModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UserModule_ProvideModelFactory(
                module, repositoryManagerProvider);
    }

    public static UserContract.Model proxyProvideModel(
            UserModule instance, IRepositoryManager repositoryManager) {
        // Throws NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
