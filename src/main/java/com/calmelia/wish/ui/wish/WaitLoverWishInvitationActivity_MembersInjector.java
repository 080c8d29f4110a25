/*
 * Dagger members injector that fills the presenter field WaitLoverWishInvitationActivity inherits
 * from BaseActivity. It keeps a presenter Provider. On each injectMembers call it takes one
 * presenter from that Provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.WaitLoverWishInvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitLoverWishInvitationActivity_MembersInjector implements MembersInjector<WaitLoverWishInvitationActivity> {
  private final Provider<WaitLoverWishInvitationPresenter> mPresenterProvider;

  public WaitLoverWishInvitationActivity_MembersInjector(
      Provider<WaitLoverWishInvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitLoverWishInvitationActivity> create(
      Provider<WaitLoverWishInvitationPresenter> mPresenterProvider) {
    return new WaitLoverWishInvitationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitLoverWishInvitationActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
