/*
 * Supplies a wish list screen with the view given to its constructor and a new WishListModel built
 * on the injected repository manager; both bindings are marked @FragmentScope rather than an
 * activity scope.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishListContract;
import com.calmelia.wish.model.wish.WishListModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class WishListModule {
    private WishListContract.View view;

    public WishListModule(WishListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public WishListContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new WishListModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public WishListContract.View provideView() {
        return this.view;
    }


}
