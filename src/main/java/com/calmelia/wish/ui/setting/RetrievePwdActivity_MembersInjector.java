/*
 * Injects the presenter into RetrievePwdActivity. The held Provider supplies a
 * RetrievePwdPresenter on each injectMembers call, and that instance is stored through
 * BaseActivity_MembersInjector.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.RetrievePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RetrievePwdActivity_MembersInjector
    implements MembersInjector<RetrievePwdActivity> {
  private final Provider<RetrievePwdPresenter> mPresenterProvider;

  public RetrievePwdActivity_MembersInjector(Provider<RetrievePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<RetrievePwdActivity> create(
      Provider<RetrievePwdPresenter> mPresenterProvider) {
    return new RetrievePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrievePwdActivity instance) {
    // Sets mPresenter, which initData uses at once to request the image code.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
