/*
 * Dagger factory for the withdrawal model, the only binding in WithdrawalModule that does not
 * depend on which constructor built the module. get() takes the repository manager from its
 * provider, passes it to provideModel and null-checks the result. create builds a new factory from
 * a module and a provider.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalModule_ProvideModelFactory implements Factory<WithdrawalContract.Model> {
  private final WithdrawalModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WithdrawalModule_ProvideModelFactory(
      WithdrawalModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WithdrawalContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static WithdrawalContract.Model provideInstance(
      WithdrawalModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is read on every call, and provideModel makes a new WithdrawalModel each time.
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static WithdrawalModule_ProvideModelFactory create(
      WithdrawalModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WithdrawalModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static WithdrawalContract.Model proxyProvideModel(WithdrawalModule instance, IRepositoryManager repositoryManager) {
    // If provideModel returns null, this throws with the message below rather than returning null.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
