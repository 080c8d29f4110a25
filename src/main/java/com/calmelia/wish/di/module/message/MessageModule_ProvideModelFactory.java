/*
 * Builds MessageContract.Model by handing a repository manager to MessageModule.provideModel.
 * get() passes the stored provider to provideInstance, which resolves the manager and calls
 * proxyProvideModel; create returns the same kind of factory as the constructor.
 */
package com.calmelia.wish.di.module.message;

import com.calmelia.wish.contract.message.MessageContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  /**
   * Resolved once per get(), so the manager is only looked up when a model is requested, not when
   * the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModule_ProvideModelFactory(MessageModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageContract.Model get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static MessageContract.Model provideInstance(MessageModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  public static MessageModule_ProvideModelFactory create(MessageModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static MessageContract.Model proxyProvideModel(MessageModule instance,
      IRepositoryManager repositoryManager) {
    // A null model from the module becomes a NullPointerException carrying this message rather
    // than a null injection.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
