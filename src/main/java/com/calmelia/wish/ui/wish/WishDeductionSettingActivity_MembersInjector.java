/*
 * Fills the activity's presenter field from a Dagger provider: create wraps the provider, and each
 * injectMembers call takes a value from it and passes it to the base activity's injector, which
 * assigns mPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.WishDeductionSettingPresenter;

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
    // The provider is consulted on every call, so whether instances are shared depends on the
    // provider's binding, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
