/*
 * Dagger component for three withdrawal-related activities. It fills their injected members from
 * WithdrawalModule bindings together with what AppComponent exposes. ActivityScope ties any scoped
 * binding to one component instance.
 */
package com.calmelia.wish.di.component.finance;

import com.calmelia.wish.di.module.finance.WithdrawalModule;
import com.calmelia.wish.ui.finance.AwardWithdrawalActivity;
import com.calmelia.wish.ui.finance.WithdrawalActivity;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 用途：提现Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawalModule.class)
public interface WithdrawalComponent {

    /**
     * Fills the fields of the given instance in place, so it must run before the activity reads
     * any injected field.
     */
    void inject(WithdrawalActivity withdrawalActivity);

    void inject(AwardWithdrawalActivity awardWithdrawalActivity);

    void inject(WithdrawalSuccessActivity withdrawalSuccessActivity);
}
