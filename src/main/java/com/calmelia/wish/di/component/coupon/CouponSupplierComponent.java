/*
 * Declares an activity-scoped injector for CouponSupplierActivity, combining CouponSupplierModule
 * with its AppComponent dependency's bindings.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.di.module.coupon.CouponSupplierModule;
import com.calmelia.wish.ui.scene.CouponSupplierActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponSupplierModule.class)
public interface CouponSupplierComponent {
    void inject(CouponSupplierActivity activity);
}
