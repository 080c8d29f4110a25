/*
 * Declares one activity-scoped injector shared by three scene screens. It draws on AllSceneModule
 * and on the AppComponent it depends on.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.di.module.coupon.AllSceneModule;
import com.calmelia.wish.ui.scene.AcceptCouponCenterActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.scene.CouponListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllSceneModule.class)
public interface AllSceneComponent {
    /**
     * Each overload fills one activity type; callers pick the overload by the static type they
     * pass.
     */
    void inject(ChooseWishSceneActivity activity);

    void inject(CouponListActivity activity);

    void inject(AcceptCouponCenterActivity activity);
}
