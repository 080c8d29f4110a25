/*
 * Dagger component that fills MyWishUnExecutedActivity from MyWishUnExecutedModule and the
 * AppComponent dependency, with @ActivityScope bindings cached once per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.MyWishUnExecutedModule;
import com.calmelia.wish.ui.wish.MyWishUnExecutedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyWishUnExecutedModule.class, dependencies = AppComponent.class)
public interface MyWishUnExecutedComponent {

    void inject(MyWishUnExecutedActivity activity);
}
