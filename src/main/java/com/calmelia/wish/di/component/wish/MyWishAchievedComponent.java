/*
 * Declares the injection graph for MyWishAchievedActivity, taking the view and model from the
 * module and shared objects such as the repository manager from AppComponent.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.MyWishAchievedModule;
import com.calmelia.wish.ui.wish.MyWishAchievedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component for MyWishAchievedActivity, using MyWishAchievedModule and the
 * AppComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyWishAchievedModule.class)
public interface MyWishAchievedComponent {

    /**
     * Fills the given activity's injected members from this graph.
     */
    void inject(MyWishAchievedActivity activity);
}
