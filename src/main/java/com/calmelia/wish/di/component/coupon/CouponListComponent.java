/*
 * Declares a fragment-scoped injector shared by three coupon fragments. All three draw on the
 * single CouponListModule and the AppComponent it depends on.
 */
package com.calmelia.wish.di.component.coupon;

import com.calmelia.wish.di.module.coupon.CouponListModule;
import com.calmelia.wish.ui.scene.fragment.AcceptCouponFragment;
import com.calmelia.wish.ui.scene.fragment.CouponListFragment;
import com.calmelia.wish.ui.scene.fragment.SceneCouponFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment scope means scoped bindings live as long as one built component, which the owning
 * fragment creates.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponListModule.class)
public interface CouponListComponent {
    void inject(CouponListFragment fragment);

    void inject(SceneCouponFragment fragment);

    void inject(AcceptCouponFragment fragment);
}
