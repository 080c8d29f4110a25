/*
 * Dagger component that fills WishAchievedActivity from WishAchievedModule and the AppComponent
 * dependency, caching @ActivityScope bindings per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.WishAchievedModule;
import com.calmelia.wish.ui.wish.WishAchievedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WishAchievedModule.class)
public interface WishAchievedComponent {

    void inject(WishAchievedActivity activity);
}
