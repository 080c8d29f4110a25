/*
 * Supplies AvatarEditActivity with its presenter. On each injectMembers call, the provider given
 * at construction is asked for an AvatarPresenter, and the result is passed to the shared
 * BaseActivity injection step.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.AvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditActivity_MembersInjector implements MembersInjector<AvatarEditActivity> {
  private final Provider<AvatarPresenter> mPresenterProvider;

  public AvatarEditActivity_MembersInjector(Provider<AvatarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AvatarEditActivity> create(
      Provider<AvatarPresenter> mPresenterProvider) {
    return new AvatarEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AvatarEditActivity instance) {
    // get() is called on every injection; whether this gives a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
