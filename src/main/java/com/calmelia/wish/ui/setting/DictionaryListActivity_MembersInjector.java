/*
 * Supplies a DictionaryListActivity with its presenter. Each injectMembers call asks the provider
 * for a DictionaryPresenter and hands it to BaseActivity_MembersInjector.injectMPresenter together
 * with the activity.
 */
package com.calmelia.wish.ui.setting;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.setting.DictionaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionaryListActivity_MembersInjector
    implements MembersInjector<DictionaryListActivity> {
  private final Provider<DictionaryPresenter> mPresenterProvider;

  public DictionaryListActivity_MembersInjector(Provider<DictionaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DictionaryListActivity> create(
      Provider<DictionaryPresenter> mPresenterProvider) {
    return new DictionaryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DictionaryListActivity instance) {
    // The provider is asked at injection time, not at construction, so its scoping decides whether
    // instances share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
