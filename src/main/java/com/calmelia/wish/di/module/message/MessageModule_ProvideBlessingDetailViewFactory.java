/*
 * Supplies the blessing detail view held by a MessageModule to the injection graph: get() forwards
 * to provideInstance, which calls the module's provideBlessingDetailView through
 * proxyProvideBlessingDetailView and rejects a null result.
 */
package com.calmelia.wish.di.module.message;

import com.calmelia.wish.contract.message.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 祝福详情界面
 */
public final class MessageModule_ProvideBlessingDetailViewFactory implements Factory<MessageContract.BlessingDetailView> {
  /**
   * The module is asked anew on every get(); this factory caches nothing.
   */
  private final MessageModule module;

  public MessageModule_ProvideBlessingDetailViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.BlessingDetailView get() {
    return provideInstance(module);
  }

  public static MessageContract.BlessingDetailView provideInstance(MessageModule module) {
    return proxyProvideBlessingDetailView(module);
  }

  public static MessageModule_ProvideBlessingDetailViewFactory create(MessageModule module) {
    return new MessageModule_ProvideBlessingDetailViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static MessageContract.BlessingDetailView proxyProvideBlessingDetailView(MessageModule instance) {
    return Preconditions.checkNotNull(instance.provideBlessingDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
