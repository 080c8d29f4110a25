/*
 * Injects ChooseWishSceneActivity. The constructor stores a Provider of AllScenePresenter, and
 * each injectMembers call takes one presenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmelia.wish.ui.scene;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.coupon.AllScenePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseWishSceneActivity_MembersInjector
    implements MembersInjector<ChooseWishSceneActivity> {
  private final Provider<AllScenePresenter> mPresenterProvider;

  public ChooseWishSceneActivity_MembersInjector(Provider<AllScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that need a
   * MembersInjector.
   */
  public static MembersInjector<ChooseWishSceneActivity> create(
      Provider<AllScenePresenter> mPresenterProvider) {
    return new ChooseWishSceneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseWishSceneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
