/*
 * Holds the view passed in at construction and builds a MyWishAchievedModel on the app's
 * repository manager. Both are @ActivityScope, so one component hands out one instance of each.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyWishAchievedContract;
import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.model.wish.MyWishAchievedModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

/**
 * Module of MyWishAchievedActivity: its view, and the same achieved-wish model that
 * WishAchievedModule provides.
 */
@dagger.Module
public class MyWishAchievedModule {
    /**
     * Returned as is by provideView; if it is null, the view factory throws on the first request.
     */
    private MyWishAchievedContract.View view;

    /**
     * 构建MyWishAchievedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyWishAchievedModule(MyWishAchievedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyWishAchievedContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public WishAchievedContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Typed as WishAchievedContract.Model, so anything asking for that interface in this graph
        // gets this model.
        return new MyWishAchievedModel(repositoryManager);
    }
}
