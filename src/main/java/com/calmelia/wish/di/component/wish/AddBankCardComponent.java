/*
 * Declares an activity-scoped Dagger component that serves three bank-card-binding screens from
 * one AddBankCardModule and the AppComponent, so all three screens draw their members from a
 * single module definition.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.AddBankCardModule;
import com.calmelia.wish.ui.wish.AddBankCardActivity;
import com.calmelia.wish.ui.wish.AddOtherBankCardActivity;
import com.calmelia.wish.ui.wish.BindBankCard2ndStepActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 添加银行卡的组件
 * </pre>
 */
@ActivityScope
@Component(modules = AddBankCardModule.class, dependencies = AppComponent.class)
public interface AddBankCardComponent {

    void inject(AddBankCardActivity activity);

    void inject(BindBankCard2ndStepActivity activity);

    void inject(AddOtherBankCardActivity activity);
}
