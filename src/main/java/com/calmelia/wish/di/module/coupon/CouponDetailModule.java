/*
 * Supplies the coupon-detail bindings to a Dagger graph at activity scope. It binds a
 * CouponDetailModel built on the injected repository manager and the view passed to the
 * constructor; the view's factory requires that view to be non-null.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.calmelia.wish.model.coupon.CouponDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CouponDetailModule {
    private CouponDetailContract.View view;

    /**
     * 构建CouponDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponDetailModule(CouponDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CouponDetailContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Each call creates a new model around the given repository manager.
        return new CouponDetailModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public CouponDetailContract.View provideView() {
        return view;
    }
}
