/*
 * Dagger factory for BindBankCardListModel. It holds one IRepositoryManager provider and creates a
 * new model on each get(), pulling a fresh manager from the provider every time. The static create
 * and constructor helpers let generated code work with or without a provider.
 */
package com.calmelia.wish.model.wish;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardListModel_Factory implements Factory<BindBankCardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindBankCardListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindBankCardListModel get() {
    // Nothing is cached, so whether callers share one model depends only on how the component
    // scopes it.
    return provideInstance(repositoryManagerProvider);
  }

  public static BindBankCardListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindBankCardListModel(repositoryManagerProvider.get());
  }

  public static BindBankCardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindBankCardListModel_Factory(repositoryManagerProvider);
  }

  public static BindBankCardListModel newBindBankCardListModel(IRepositoryManager repositoryManager) {
    // Bypasses the provider for code that already has a repository manager in hand.
    return new BindBankCardListModel(repositoryManager);
  }
}
