/*
 * Produces LoginContract.LoginModel: get() sends the module and repository-manager provider to
 * provideInstance, which resolves the manager and passes it to proxyProvideModel. That proxy calls
 * LoginModule.provideModel, which builds a new LoginModel, and rejects null.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.LoginContract;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.LoginModel> {
  private final LoginModule module;

  /**
   * Fetched on each get(), so the manager is not needed when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModule_ProvideModelFactory(LoginModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    return provideInstance(module, repositoryManagerProvider);
  }

  public static LoginContract.LoginModel provideInstance(LoginModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return proxyProvideModel(module, repositoryManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor; both keep the same module and provider.
   */
  public static LoginModule_ProvideModelFactory create(LoginModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static LoginContract.LoginModel proxyProvideModel(LoginModule instance,
      IRepositoryManager repositoryManager) {
    // A null from provideModel becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
