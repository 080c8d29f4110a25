/*
 * Injects a PersonalInfoActivity by taking one presenter from the held provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field. The static
 * create method builds the same injector as the constructor.
 */
package com.calmelia.wish.ui.my;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.my.PersonalInfoPresneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresneter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(Provider<PersonalInfoPresneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresneter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Calls the provider once for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
