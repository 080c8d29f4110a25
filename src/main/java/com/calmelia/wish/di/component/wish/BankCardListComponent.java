/*
 * Declares an activity-scoped Dagger component that injects BankCardListActivity from
 * BankCardListModule and the AppComponent bindings.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.BankCardListModule;
import com.calmelia.wish.ui.wish.BankCardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BankCardListModule.class, dependencies = AppComponent.class)
public interface BankCardListComponent {
    void inject(BankCardListActivity activity);
}
