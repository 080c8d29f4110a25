/*
 * Declares an activity-scoped injector for CouponDetailActivity, built from CouponDetailModule
 * plus the bindings of its AppComponent dependency.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.di.module.coupon.CouponDetailModule;
import com.calmelia.wish.ui.scene.CouponDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponDetailModule.class)
public interface CouponDetailComponent {
    void inject(CouponDetailActivity activity);
}
