/*
 * Injects a RealInfoActivity by getting a presenter from the held provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter field. The static
 * create method builds the same injector as the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.RealInfoModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealInfoActivity_MembersInjector implements MembersInjector<RealInfoActivity> {
  private final Provider<RealInfoModelPresenter> mPresenterProvider;

  public RealInfoActivity_MembersInjector(Provider<RealInfoModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealInfoActivity> create(
      Provider<RealInfoModelPresenter> mPresenterProvider) {
    return new RealInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealInfoActivity instance) {
    // Calls the provider once for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
