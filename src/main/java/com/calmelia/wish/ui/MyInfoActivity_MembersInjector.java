/*
 * Holds a presenter provider for MyInfoActivity and, on each injectMembers call, takes a presenter
 * from it and sets it through the base activity's injector.
 */
package com.calmelia.wish.ui;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MyInfoActivity instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}

}
