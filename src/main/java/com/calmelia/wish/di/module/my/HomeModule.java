package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.HomeContract;
import com.calmelia.wish.model.my.HomeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the home screen: hands out the view given at construction and a HomeModel on the
 * app's repository manager.
 */
@Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * Construct the {@link HomeModule} with the {@link HomeContract.View}
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Scoped: the same view for every consumer; a null one throws when requested.
     */
    @ActivityScope
    @Provides
    public HomeContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public HomeContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new HomeModel(repositoryManager);
    }
}
