/*
 * Dagger component that fills MyStarSkyWishActivity from MyStarSkyWishModule and the app-wide
 * AppComponent, caching @ActivityScope bindings per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.MyStarSkyWishModule;
import com.calmelia.wish.ui.wish.MyStarSkyWishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyStarSkyWishModule.class)
public interface MyStarSkyWishComponent {

    void inject(MyStarSkyWishActivity activity);
}
