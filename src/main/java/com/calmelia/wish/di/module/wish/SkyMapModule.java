/*
 * Dagger module under fragment scope that returns the StarWishContract.AllStarWishMapView passed
 * in and builds a SkyMapModel on the component's IRepositoryManager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.model.wish.SkyMapModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SkyMapModule {
    private StarWishContract.AllStarWishMapView view;

    public SkyMapModule(StarWishContract.AllStarWishMapView view) {
        this.view = view;
    }

    /**
     * Fragment-scoped, so a matching component keeps one model for its lifetime.
     */
    @FragmentScope
    @Provides
    public StarWishContract.AllStarWishMapModel provideModel(IRepositoryManager repositoryManager) {
        return new SkyMapModel(repositoryManager);
    }

    /**
     * Returns the constructor's reference as is, so a null view only fails later in the factory's
     * check.
     */
    @FragmentScope
    @Provides
    public StarWishContract.AllStarWishMapView provideView() {
        return view;
    }
}
