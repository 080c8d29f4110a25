/*
 * Binds the real-info screen's View and Model within an activity scope: the View is whatever was
 * passed to the constructor, and the Model is a new RealInfoModel wrapping the injected repository
 * manager.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.RealInfoContract;
import com.calmelia.wish.model.my.RealInfoModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class RealInfoModule {

    /**
     * Stored as given; if it is null, requesting the View through its factory throws.
     */
    private RealInfoContract.View view;

    public RealInfoModule(RealInfoContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public RealInfoContract.View provideView() {
        return this.view;
    }

    /**
     * Under the activity scope one RealInfoModel is reused for the life of the scoped component
     * instead of being rebuilt per injection.
     */
    @ActivityScope
    @Provides
    public RealInfoContract.Model provideModel(IRepositoryManager repositoryManager) {

        return new RealInfoModel(repositoryManager);
    }


}
