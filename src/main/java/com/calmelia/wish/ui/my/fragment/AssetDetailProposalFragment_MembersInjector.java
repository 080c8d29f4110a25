/*
 * Dagger members injector for AssetDetailProposalFragment. It keeps a provider of
 * AssetDetailProposalPresenter, and each injectMembers call takes one presenter from it and sets
 * it as the fragment's mPresenter through BaseFragment's injector.
 */
package com.calmelia.wish.ui.my.fragment;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.presenter.my.AssetDetailProposalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailProposalFragment_MembersInjector implements MembersInjector<AssetDetailProposalFragment> {
  private final Provider<AssetDetailProposalPresenter> mPresenterProvider;

  public AssetDetailProposalFragment_MembersInjector(
      Provider<AssetDetailProposalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetDetailProposalFragment> create(
      Provider<AssetDetailProposalPresenter> mPresenterProvider) {
    return new AssetDetailProposalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetDetailProposalFragment instance) {
    // One get() per injection; the provider's scope decides whether repeated injections share an
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
