/*
 * Dagger factory for the Alipay account model. get() fetches the repository manager from its
 * provider, passes it to the module's provideModel and returns the result after a null check. The
 * static methods run the same path without a factory instance, and create wraps a module and
 * provider into a new factory.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlipayAccountModule_ProvideModelFactory implements Factory<AlipayAccountContract.Model> {
  private final AlipayAccountModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlipayAccountModule_ProvideModelFactory(
      AlipayAccountModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlipayAccountContract.Model get() {
    // The factory stores no result, so every call asks the provider again and the module builds a
    // new model.
    return provideInstance(module, repositoryManagerProvider);
  }

  public static AlipayAccountContract.Model provideInstance(
      AlipayAccountModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static AlipayAccountModule_ProvideModelFactory create(
      AlipayAccountModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlipayAccountModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static AlipayAccountContract.Model proxyProvideModel(AlipayAccountModule instance, IRepositoryManager repositoryManager) {
    // If provideModel returns null, this throws with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
