package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.model.my.MyInfoModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the profile screen (View) and the wish statistics page (WishView). Each constructor
 * fills either view or wishView, never both; MyInfoModel serves both model interfaces.
 */
@Module
public class MyInfoModule {
    private MyInfoContract.View view;
    private MyInfoContract.WishView wishView;

    /**
     * Construct the {@link MyInfoModule} with the {@link MyInfoContract.View}; leaves wishView
     * null.
     */
    public MyInfoModule(MyInfoContract.View view) {
        this.view = view;
    }

    /**
     * Construct the {@link MyInfoModule} with the {@link MyInfoContract.WishView}; leaves view
     * null.
     */
    public MyInfoModule(MyInfoContract.WishView wishView) {
        this.wishView = wishView;
    }

    /**
     * Null when built with a WishView, and then throws if requested.
     */
    @ActivityScope
    @Provides
    public MyInfoContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MyInfoContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MyInfoModel(repositoryManager);
    }

    /**
     * Unscoped: the fragment-scoped MyWishComponent uses it.
     */
    @Provides
    public MyInfoContract.WishView provideWishView() {
        // Null when built with a View, and then throws if requested.
        return wishView;
    }

    /**
     * Unscoped: the fragment-scoped MyWishComponent uses it.
     */
    @Provides
    public MyInfoContract.WishModel provideWishModel(IRepositoryManager repositoryManager) {
        return new MyInfoModel(repositoryManager);
    }
}
