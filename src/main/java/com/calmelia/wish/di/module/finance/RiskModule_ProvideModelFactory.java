/*
 * Dagger factory for the risk model. get() resolves the repository manager through its provider at
 * call time, not when the factory is built. It hands that manager to the module's provideModel and
 * null-checks the result. create and the static methods run the same path without going through
 * get().
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.RiskContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskModule_ProvideModelFactory implements Factory<RiskContract.Model> {
  private final RiskModule module;

  /**
   * Kept as a provider so the repository manager is looked up on each get() rather than fixed when
   * the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RiskModule_ProvideModelFactory(
      RiskModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RiskContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static RiskContract.Model provideInstance(
      RiskModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static RiskModule_ProvideModelFactory create(
      RiskModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RiskModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static RiskContract.Model proxyProvideModel(RiskModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
