/*
 * Dagger factory for WishDeductionSettingModel. It keeps one IRepositoryManager provider and
 * builds a new model on every get(), asking the provider for a manager each time. The static
 * helpers let generated components build the model either from a provider or from a manager
 * directly.
 */
package com.calmelia.wish.model.setting;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishDeductionSettingModel_Factory implements Factory<WishDeductionSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WishDeductionSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WishDeductionSettingModel get() {
    // Nothing is cached here, so any single-instance behaviour has to come from the scoping of the
    // component.
    return provideInstance(repositoryManagerProvider);
  }

  public static WishDeductionSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishDeductionSettingModel(repositoryManagerProvider.get());
  }

  public static WishDeductionSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WishDeductionSettingModel_Factory(repositoryManagerProvider);
  }

  public static WishDeductionSettingModel newWishDeductionSettingModel(
      IRepositoryManager repositoryManager) {
    // Skips the provider entirely, for callers that already hold a repository manager.
    return new WishDeductionSettingModel(repositoryManager);
  }
}
