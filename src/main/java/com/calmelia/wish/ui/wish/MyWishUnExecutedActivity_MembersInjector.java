/*
 * Dagger members injector for the activity. It keeps a presenter provider, and each injectMembers
 * call gets a presenter from that provider and hands it to the BaseActivity injector, which
 * assigns it to the activity's mPresenter field.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.MyWishUnExecutedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWishUnExecutedActivity_MembersInjector implements MembersInjector<MyWishUnExecutedActivity> {
  private final Provider<MyWishUnExecutedPresenter> mPresenterProvider;

  public MyWishUnExecutedActivity_MembersInjector(Provider<MyWishUnExecutedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWishUnExecutedActivity> create(
      Provider<MyWishUnExecutedPresenter> mPresenterProvider) {
    return new MyWishUnExecutedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWishUnExecutedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
