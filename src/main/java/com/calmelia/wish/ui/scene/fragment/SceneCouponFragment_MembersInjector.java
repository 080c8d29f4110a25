/*
 * Supplies SceneCouponFragment with its presenter. Each injectMembers call takes a
 * CouponListPresenter from the provider and stores it as the fragment's presenter through the base
 * dialog fragment's injector.
 */
package com.calmelia.wish.ui.scene.fragment;

import com.calmelia.wish.common.BaseDialogFragment_MembersInjector;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneCouponFragment_MembersInjector implements MembersInjector<SceneCouponFragment> {
  private final Provider<CouponListPresenter> mPresenterProvider;

  public SceneCouponFragment_MembersInjector(Provider<CouponListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneCouponFragment> create(
      Provider<CouponListPresenter> mPresenterProvider) {
    return new SceneCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneCouponFragment instance) {
    // Calls provider.get() once per injection. Whether that yields a new instance depends on how
    // the provider is scoped.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
