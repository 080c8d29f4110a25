/*
 * Supplies RiskResultActivity with its presenter. Dagger calls injectMembers, which takes a
 * presenter from the provider and stores it through the base activity's injector.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.finance.RiskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskResultActivity_MembersInjector implements MembersInjector<RiskResultActivity> {
  private final Provider<RiskPresenter> mPresenterProvider;

  public RiskResultActivity_MembersInjector(Provider<RiskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskResultActivity> create(
      Provider<RiskPresenter> mPresenterProvider) {
    return new RiskResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskResultActivity instance) {
    // The provider is read on every injection, so the scoping of RiskPresenter decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
