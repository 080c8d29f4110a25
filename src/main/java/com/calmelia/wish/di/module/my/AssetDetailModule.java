/*
 * Dagger module for the asset detail screens: it holds whichever view it was built with and
 * creates an AssetDetailModel around the repository manager.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.calmelia.wish.model.my.AssetDetailModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class AssetDetailModule {
    /**
     * Only one of these two fields is set, by whichever constructor ran; the other stays null, so
     * its provider returns null and the matching null-checking factory throws.
     */
    private AssetDetailContract.View view;
    private AssetDetailContract.WishProposalView wishProposalView;

    /**
     * Construct the {@link AssetDetailModule} with the {@link AssetDetailContract.View}
     */
    public AssetDetailModule(AssetDetailContract.View view) {
        this.view = view;
    }

    /**
     * Construct the {@link AssetDetailModule} with the {@link AssetDetailContract.WishProposalView}
     */
    public AssetDetailModule(AssetDetailContract.WishProposalView wishProposalView) {
        this.wishProposalView = wishProposalView;
    }

    @FragmentScope
    @Provides
    public AssetDetailContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public AssetDetailContract.WishProposalView provideWishProposalView() {
        return wishProposalView;
    }

    @FragmentScope
    @Provides
    public AssetDetailContract.Model provideModel(IRepositoryManager repositoryManager) {
        // A new model is built on every call of this method.
        return new AssetDetailModel(repositoryManager);
    }
}
