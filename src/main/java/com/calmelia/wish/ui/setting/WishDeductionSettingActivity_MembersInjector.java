/*
 * Supplies the presenter to a WishDeductionSettingActivity. It keeps a presenter provider and, on
 * each injection, passes one instance to the base activity's presenter setter.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.WishDeductionSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishDeductionSettingActivity_MembersInjector implements MembersInjector<WishDeductionSettingActivity> {
  private final Provider<WishDeductionSettingPresenter> mPresenterProvider;

  public WishDeductionSettingActivity_MembersInjector(
      Provider<WishDeductionSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WishDeductionSettingActivity> create(
      Provider<WishDeductionSettingPresenter> mPresenterProvider) {
    return new WishDeductionSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WishDeductionSettingActivity instance) {
    // get() is called on each injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
