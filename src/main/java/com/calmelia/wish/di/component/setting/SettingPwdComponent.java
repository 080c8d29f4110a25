/*
 * Declares an activity-scoped Dagger component that injects three password screens, using bindings
 * from SettingPwdModule together with those exposed by AppComponent; each screen is injected
 * through its own inject overload.
 */
package com.calmelia.wish.di.component.setting;

import com.calmelia.wish.di.module.setting.SettingPwdModule;
import com.calmelia.wish.ui.setting.EntryNewPwdActivity;
import com.calmelia.wish.ui.setting.ModifyLoginPwdActivity;
import com.calmelia.wish.ui.setting.RetrievePwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingPwdModule.class, dependencies = AppComponent.class)
public interface SettingPwdComponent {
    void inject(EntryNewPwdActivity activity);
    void inject(ModifyLoginPwdActivity activity);
    void inject(RetrievePwdActivity activity);
}
