/*
 * Injects the presenter into ForgetPayPwdActivity. The Provider given to the constructor or to
 * create is kept, asked for a ForgetPaymentPwdPresenter on each injectMembers call, and the result
 * is stored through BaseActivity_MembersInjector.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.ForgetPaymentPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ForgetPayPwdActivity_MembersInjector
    implements MembersInjector<ForgetPayPwdActivity> {
  private final Provider<ForgetPaymentPwdPresenter> mPresenterProvider;

  public ForgetPayPwdActivity_MembersInjector(Provider<ForgetPaymentPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ForgetPayPwdActivity> create(
      Provider<ForgetPaymentPwdPresenter> mPresenterProvider) {
    return new ForgetPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPwdActivity instance) {
    // Sets the Activity's mPresenter, so this must run before any of its handlers use the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
