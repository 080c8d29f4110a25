/*
 * Dagger members injector for the invitation screen: it holds a presenter provider and, on
 * injectMembers, hands a presenter from it to the base activity's injector, which sets mPresenter.
 * create is a static factory matching the constructor.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.AcceptLoverWishInvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptLoverWishInvitationActivity_MembersInjector
    implements MembersInjector<AcceptLoverWishInvitationActivity> {
  private final Provider<AcceptLoverWishInvitationPresenter> mPresenterProvider;

  public AcceptLoverWishInvitationActivity_MembersInjector(
      Provider<AcceptLoverWishInvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AcceptLoverWishInvitationActivity> create(
      Provider<AcceptLoverWishInvitationPresenter> mPresenterProvider) {
    return new AcceptLoverWishInvitationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptLoverWishInvitationActivity instance) {
    // A presenter is requested from the provider on each call, so whether it is shared depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
