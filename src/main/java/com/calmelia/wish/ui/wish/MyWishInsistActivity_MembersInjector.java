/*
 * Dagger members injector for the wish-insist screen. It holds one presenter provider, and each
 * injectMembers call takes a presenter from it and passes it, together with the activity, to the
 * base-activity injector's injectMPresenter.
 */
package com.calmelia.wish.ui.wish;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.wish.MyWishInsistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWishInsistActivity_MembersInjector
    implements MembersInjector<MyWishInsistActivity> {
  private final Provider<MyWishInsistPresenter> mPresenterProvider;

  public MyWishInsistActivity_MembersInjector(
      Provider<MyWishInsistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWishInsistActivity> create(
      Provider<MyWishInsistPresenter> mPresenterProvider) {
    return new MyWishInsistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWishInsistActivity instance) {
    // Calls get() anew for each injected activity. Whether instances are shared is decided by the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
