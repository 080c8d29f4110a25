/*
 * Declares an activity-scoped component that takes HomeModule plus AppComponent dependencies and
 * fills the injectable fields of HomeActivity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.HomeModule;
import com.calmelia.wish.ui.my.HomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
