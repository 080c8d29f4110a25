/*
 * Declares the activity-scoped contract that DaggerRealInfoComponent implements: RealInfoModule
 * plus AppComponent, used to inject RealInfoActivity.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.di.module.my.RealInfoModule;
import com.calmelia.wish.ui.my.RealInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RealInfoModule.class, dependencies = AppComponent.class)
public interface RealInfoComponent {
    void inject(RealInfoActivity activity);
}
