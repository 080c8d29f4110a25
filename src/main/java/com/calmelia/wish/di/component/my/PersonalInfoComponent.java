/*
 * Declares an activity-scoped component, combining PersonalInfoModule with AppComponent
 * dependencies, that fills the injectable fields of PersonalInfoActivity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.PersonalInfoModule;
import com.calmelia.wish.ui.my.PersonalInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);
}
