/*
 * Hands out the MessageContract.View stored in a MessageModule, going from get() through
 * provideInstance to proxyProvideView, which calls provideView and refuses null.
 */
package com.calmelia.wish.di.module.message;

import com.calmelia.wish.contract.message.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(MessageModule module) {
    return proxyProvideView(module);
  }

  public static MessageModule_ProvideViewFactory create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }

  /**
   * Fails with NullPointerException when provideView returns null, so a missing view shows up when
   * it is injected instead of later in use.
   */
  public static MessageContract.View proxyProvideView(MessageModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
