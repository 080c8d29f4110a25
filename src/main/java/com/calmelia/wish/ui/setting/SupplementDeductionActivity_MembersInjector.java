/*
 * Dagger members injector for SupplementDeductionActivity. It keeps a provider for the presenter,
 * and injectMembers sets the activity's presenter field through the base activity's injector,
 * taking a fresh get from the provider on each injection. The create method and the constructor
 * both do nothing more than wrap the provider.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.SupplementDeductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplementDeductionActivity_MembersInjector implements MembersInjector<SupplementDeductionActivity> {
  private final Provider<SupplementDeductionPresenter> mPresenterProvider;

  public SupplementDeductionActivity_MembersInjector(
      Provider<SupplementDeductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplementDeductionActivity> create(
      Provider<SupplementDeductionPresenter> mPresenterProvider) {
    return new SupplementDeductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplementDeductionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
