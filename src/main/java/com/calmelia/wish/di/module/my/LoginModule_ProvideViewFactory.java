/*
 * Gives out the LoginContract.LoginView held by a LoginModule, passing get() through
 * provideInstance to proxyProvideView.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.LoginView> {
  /**
   * Read on every get(); the view itself is not kept here.
   */
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideInstance(module);
  }

  public static LoginContract.LoginView provideInstance(LoginModule module) {
    return proxyProvideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module was constructed with a null
   * view.
   */
  public static LoginContract.LoginView proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
