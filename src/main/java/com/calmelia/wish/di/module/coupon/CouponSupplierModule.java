/*
 * Supplies the coupon-supplier bindings to a Dagger graph at activity scope. It binds a
 * CouponSupplierModel built on the injected repository manager and the view handed to the
 * constructor.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.calmelia.wish.model.coupon.CouponSupplierModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class CouponSupplierModule {
    private CouponSupplierContract.View view;

    /**
     * 构建CouponSupplierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponSupplierModule(CouponSupplierContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CouponSupplierContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Every call creates a new model around the repository manager passed in.
        return new CouponSupplierModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public CouponSupplierContract.View provideView() {
        return view;
    }
}
