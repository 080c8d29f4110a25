/*
 * Declares the activity-scoped contract that DaggerUserComponent implements: one UserModule plus
 * AppComponent, used to inject the user-info and avatar edit activities.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.UserModule;
import com.calmelia.wish.ui.my.AvatarEditActivity;
import com.calmelia.wish.ui.my.UserInfoEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserInfoEditActivity activity);

    void inject(AvatarEditActivity activity);
}
