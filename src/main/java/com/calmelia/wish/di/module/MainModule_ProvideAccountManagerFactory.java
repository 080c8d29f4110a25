/*
 * Supplies an AccountManager for injection by handing a Context from its provider to
 * MainModule.provideAccountManager. get() and provideInstance() pull a Context from the provider
 * on each call, then proxyProvideAccountManager calls the module method and rejects a null result
 * with a NullPointerException carrying the fixed message.
 */
package com.calmelia.wish.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideAccountManagerFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AccountManager provideInstance(MainModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched inside this call, so each request reads the provider again rather
    // than reusing a value captured at construction.
    return proxyProvideAccountManager(module, contextProvider.get());
  }

  public static MainModule_ProvideAccountManagerFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager proxyProvideAccountManager(MainModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAccountManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
