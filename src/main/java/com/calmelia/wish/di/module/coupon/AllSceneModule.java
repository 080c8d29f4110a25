/*
 * Supplies the coupon-scene bindings to a Dagger graph: a model built on the injected repository
 * manager, plus one of three view types passed in when the module is built. Each constructor fills
 * exactly one view field and leaves the other two null. As a result, only the view binding that
 * matches the chosen constructor yields a value, and the companion factories reject the null ones.
 */
package com.calmelia.wish.di.module.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.model.coupon.AllSceneModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class AllSceneModule {
    /**
     * Set only by the View constructor; a module built with either other constructor leaves this
     * null.
     */
    private AllSceneContract.View view;
    private AllSceneContract.AcceptCouponView acceptCouponView;
    private AllSceneContract.CouponListView couponListView;

    /**
     * 构建AllSceneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllSceneModule(AllSceneContract.View view) {
        this.view = view;
    }

    public AllSceneModule(AllSceneContract.AcceptCouponView acceptCouponView) {
        this.acceptCouponView = acceptCouponView;
    }

    public AllSceneModule(AllSceneContract.CouponListView couponListView) {
        this.couponListView = couponListView;
    }

    @ActivityScope
    @Provides
    public AllSceneContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Each call builds a fresh model around the repository manager it is handed.
        return new AllSceneModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public AllSceneContract.View provideView() {
        // Returns whatever was passed in, which is null unless the View constructor was used.
        return view;
    }

    @ActivityScope
    @Provides
    public AllSceneContract.CouponListView provideCouponListView() {
        return couponListView;
    }

    @ActivityScope
    @Provides
    public AllSceneContract.AcceptCouponView provideAcceptCouponView() {
        return acceptCouponView;
    }
}
