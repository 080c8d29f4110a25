/*
 * Declares an activity-scoped Dagger component that injects the bind-bank-card list screen,
 * combining BindBankCardListModule bindings with those exposed by AppComponent.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.BindBankCardListModule;
import com.calmelia.wish.ui.wish.BindBankCardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 绑定银行卡列表的组件
 * </pre>
 */

@ActivityScope
@Component(modules = BindBankCardListModule.class, dependencies = AppComponent.class)
public interface BindBankCardListComponent {
    void inject(BindBankCardListActivity activity);
}
