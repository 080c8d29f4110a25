/*
 * Dagger component that fills DepositRecordActivity from DepositRecordModule and the AppComponent
 * dependency, caching @ActivityScope bindings per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.DepositRecordModule;
import com.calmelia.wish.ui.wish.DepositRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DepositRecordModule.class)
public interface DepositRecordComponent {

    void inject(DepositRecordActivity activity);
}
