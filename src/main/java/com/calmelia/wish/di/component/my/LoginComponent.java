/*
 * Declares one activity-scoped component, built from LoginModule and AppComponent, that injects
 * both the SMS-code login activity and the password login activity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.LoginModule;
import com.calmelia.wish.ui.my.EntryLoginSmsCodeActivity;
import com.calmelia.wish.ui.my.LoginByPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(EntryLoginSmsCodeActivity activity);

    void inject(LoginByPwdActivity activity);
}
