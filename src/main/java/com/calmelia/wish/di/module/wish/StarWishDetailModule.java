/*
 * Dagger module under fragment scope that returns the StarWishContract.WishDetailView given to it
 * and builds a WishDetailModel, exposed as StarWishDetailModel, on the component's
 * IRepositoryManager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.model.wish.WishDetailModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class StarWishDetailModule {
    private StarWishContract.WishDetailView view;

    public StarWishDetailModule(StarWishContract.WishDetailView view) {
        this.view = view;
    }

    /**
     * Returns a WishDetailModel under the StarWishDetailModel type; fragment scope lets a matching
     * component reuse it.
     */
    @FragmentScope
    @Provides
    public StarWishContract.StarWishDetailModel provideModel(IRepositoryManager repositoryManager) {
        return new WishDetailModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public StarWishContract.WishDetailView provideView() {
        return view;
    }
}
