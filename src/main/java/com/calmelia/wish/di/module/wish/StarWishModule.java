/*
 * Supplies a star wish detail screen. The view handed to a constructor comes back unchanged from
 * its provider. The model provider builds a fresh StarWishModel around the repository manager that
 * Dagger supplies. The three provider methods are read through the matching StarWishModule
 * factories, which reject null results.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.model.wish.StarWishModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

/**
 * Provides the star wish detail views and model. Each constructor sets only one of the two views,
 * so only the matching view provider returns a value.
 */
@dagger.Module
public class StarWishModule {
    /**
     * Left null when the module is built with the lovers constructor; the star wish view factory
     * then throws on get.
     */
    private StarWishContract.StarWishDetailView starWishDetailView;

    /**
     * Null unless the lovers constructor was used; the lovers view factory throws on get while it
     * is null.
     */
    private StarWishContract.LoversStarWishDetailView loversStarWishDetailView;

    public StarWishModule(StarWishContract.StarWishDetailView starWishDetailView) {
        this.starWishDetailView = starWishDetailView;
    }

    public StarWishModule(StarWishContract.LoversStarWishDetailView loversStarWishDetailView) {
        this.loversStarWishDetailView = loversStarWishDetailView;
    }

    @ActivityScope
    @Provides
    public StarWishContract.StarWishDetailView provideStarWishDetailView() {
        return this.starWishDetailView;
    }

    @ActivityScope
    @Provides
    public StarWishContract.LoversStarWishDetailView provideLoversStarWishDetailView() {
        return this.loversStarWishDetailView;
    }

    @ActivityScope
    @Provides
    public StarWishContract.StarWishDetailModel provideStarWishDetailModel(IRepositoryManager repositoryManager) {
        return new StarWishModel(repositoryManager);
    }
}
