/*
 * Dagger members injector for AssetDetailFriendFragment. On each injectMembers call it takes an
 * AssetDetailPresenter from its provider and sets it as the fragment's mPresenter through
 * BaseFragment's injector.
 */
package com.calmelia.wish.ui.my.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.my.AssetDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailFriendFragment_MembersInjector implements MembersInjector<AssetDetailFriendFragment> {
  private final Provider<AssetDetailPresenter> mPresenterProvider;

  public AssetDetailFriendFragment_MembersInjector(
      Provider<AssetDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetDetailFriendFragment> create(
      Provider<AssetDetailPresenter> mPresenterProvider) {
    return new AssetDetailFriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetDetailFriendFragment instance) {
    // get() is called once per injection; whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
