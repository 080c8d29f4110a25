/*
 * Supplies a wish achieved screen with the view passed to its constructor and with a new
 * MyWishAchievedModel built on the repository manager Dagger injects; both bindings are marked
 * @ActivityScope.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.model.wish.MyWishAchievedModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class WishAchievedModule {
    /**
     * Returned as is by provideView; a null here makes the view factory throw.
     */
    private WishAchievedContract.View view;

    public WishAchievedModule(WishAchievedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WishAchievedContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public WishAchievedContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MyWishAchievedModel(repositoryManager);
    }

}
