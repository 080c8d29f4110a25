/*
 * Dagger component that fills PromotionActivity from PromotionModule and the AppComponent
 * dependency, caching @ActivityScope bindings per component instance.
 */
package com.calmelia.wish.di.component.wish;

import com.calmelia.wish.di.module.wish.PromotionModule;
import com.calmelia.wish.ui.wish.PromotionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PromotionModule.class)
public interface PromotionComponent {
    void inject(PromotionActivity activity);
}
