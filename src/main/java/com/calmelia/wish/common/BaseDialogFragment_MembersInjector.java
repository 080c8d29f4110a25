/*
 * Dagger MembersInjector that sets the mPresenter field of a BaseDialogFragment. injectMembers
 * takes a fresh value from the Provider on each call. The static create factory builds the
 * injector, and injectMPresenter lets a caller assign an existing presenter directly without a
 * Provider.
 */
package com.calmelia.wish.common;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseDialogFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<P> instance) {
    // Whether the presenter is shared or new each time depends on the Provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseDialogFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
