package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a MyInfoActivity its presenter through the shared BaseActivity_MembersInjector setter. It
 * pulls one presenter from the provider on each injectMembers call, and that presenter is the
 * mPresenter the activity uses from initData onward.
 */
public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is injected here; the activity's other fields are filled in by view binding
   * or in initData.
   */
  @Override
  public void injectMembers(MyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
