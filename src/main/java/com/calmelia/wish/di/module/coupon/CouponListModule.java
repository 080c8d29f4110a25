/*
 * Supplies the coupon-list bindings to a Dagger graph at fragment scope rather than activity
 * scope. It binds a CouponListModel over the injected repository manager and the view given to the
 * constructor.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.model.coupon.CouponListModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CouponListModule {
    private CouponListContract.View view;

    /**
     * 构建CouponListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponListModule(CouponListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public CouponListContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Each call yields a new model over the repository manager it receives.
        return new CouponListModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public CouponListContract.View provideView() {
        return view;
    }
}
