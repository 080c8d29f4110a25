/*
 * Dagger Factory for RiskModel that keeps the IRepositoryManager provider and builds a new
 * RiskModel on each get(), because nothing here caches the instance.
 */
package com.calmelia.wish.model.finance;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskModel_Factory implements Factory<RiskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RiskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RiskModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Reads the provider at call time, so each model gets whatever manager the provider returns at
   * that moment.
   */
  public static RiskModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RiskModel(repositoryManagerProvider.get());
  }

  public static RiskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RiskModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider when a manager is already at hand.
   */
  public static RiskModel newRiskModel(IRepositoryManager repositoryManager) {
    return new RiskModel(repositoryManager);
  }
}
