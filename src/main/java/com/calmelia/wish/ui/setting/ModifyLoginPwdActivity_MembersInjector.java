/*
 * Injects the presenter into ModifyLoginPwdActivity. The held Provider supplies a
 * ModifyLoginPwdPresenter on each injectMembers call, and that instance is stored through
 * BaseActivity_MembersInjector.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.ModifyLoginPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifyLoginPwdActivity_MembersInjector
    implements MembersInjector<ModifyLoginPwdActivity> {
  private final Provider<ModifyLoginPwdPresenter> mPresenterProvider;

  public ModifyLoginPwdActivity_MembersInjector(Provider<ModifyLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ModifyLoginPwdActivity> create(
      Provider<ModifyLoginPwdPresenter> mPresenterProvider) {
    return new ModifyLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdActivity instance) {
    // Sets mPresenter before onClick can use it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
