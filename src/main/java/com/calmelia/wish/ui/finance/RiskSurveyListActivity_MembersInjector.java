/*
 * Gives RiskSurveyListActivity its presenter. It holds a Provider of RiskPresenter, and
 * injectMembers takes one instance from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field the activity
 * inherits. create is a static factory that does the same as the constructor.
 */
package com.calmelia.wish.ui.finance;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.presenter.finance.RiskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskSurveyListActivity_MembersInjector implements MembersInjector<RiskSurveyListActivity> {
  private final Provider<RiskPresenter> mPresenterProvider;

  public RiskSurveyListActivity_MembersInjector(Provider<RiskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskSurveyListActivity> create(
      Provider<RiskPresenter> mPresenterProvider) {
    return new RiskSurveyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskSurveyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
