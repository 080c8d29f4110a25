/*
 * Puts a MessagePresenter into a MessageActivity. create wraps the provider, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field held by the base
 * activity.
 */
package com.calmelia.wish.ui.message;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.message.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
