/*
 * Supplies the personal-info Model on demand: get() hands the held module and the
 * repository-manager provider to provideInstance. provideInstance resolves the provider and passes
 * the manager to proxyProvideModel. That method calls the module's provideModel and rejects a null
 * result, so a bad binding fails when the Model is injected rather than later.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_ProvideModelFactory implements Factory<PersonalInfoContract.Model> {
    private final PersonalInfoModule module;

    /**
     * Resolved inside each get() call rather than at construction, so the repository manager is
     * only fetched when a Model is actually requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonalInfoModule_ProvideModelFactory(
            PersonalInfoModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PersonalInfoContract.Model get() {
        return provideInstance(module, repositoryManagerProvider);
    }

    /**
     * Static so that code holding only the module and provider can build a Model the same way
     * get() does.
     */
    public static PersonalInfoContract.Model provideInstance(
            PersonalInfoModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return proxyProvideModel(module, repositoryManagerProvider.get());
    }

    public static PersonalInfoModule_ProvideModelFactory create(
            PersonalInfoModule module,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalInfoModule_ProvideModelFactory(
                module, repositoryManagerProvider);
    }

    public static PersonalInfoContract.Model proxyProvideModel(
            PersonalInfoModule instance, IRepositoryManager repositoryManager) {
        // Throws NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
