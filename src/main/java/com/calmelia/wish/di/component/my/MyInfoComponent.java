/*
 * Declares an activity-scoped component that takes MyInfoModule and AppComponent dependencies and
 * fills the injectable fields of MyInfoActivity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.ui.MyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyInfoModule.class, dependencies = AppComponent.class)
public interface MyInfoComponent {
    void inject(MyInfoActivity activity);
}
