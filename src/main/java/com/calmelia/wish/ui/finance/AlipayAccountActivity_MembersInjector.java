/*
 * Supplies AlipayAccountActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one AlipayAccountPresenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.finance.AlipayAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayAccountActivity_MembersInjector
    implements MembersInjector<AlipayAccountActivity> {
  private final Provider<AlipayAccountPresenter> mPresenterProvider;

  public AlipayAccountActivity_MembersInjector(
      Provider<AlipayAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlipayAccountActivity> create(
      Provider<AlipayAccountPresenter> mPresenterProvider) {
    return new AlipayAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlipayAccountActivity instance) {
    // Provider.get is called on every injection, so whether the presenter is new or shared depends
    // on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
