/*
 * Dagger injector for ViewPagerFragment that assigns its mPresenter field. injectMembers pulls a
 * presenter from the held Provider each time it runs. The static injectMPresenter can set a
 * presenter the caller already has, and create wraps a Provider in a new injector.
 */
package com.calmelia.wish.common;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewPagerFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<ViewPagerFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public ViewPagerFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<ViewPagerFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new ViewPagerFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewPagerFragment<P> instance) {
    // A new provider lookup happens per injection, so sharing depends on how the provider is
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      ViewPagerFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
