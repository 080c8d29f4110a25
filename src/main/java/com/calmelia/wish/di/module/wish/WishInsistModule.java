package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.model.wish.WishInsistModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

/**
 * Provides the wish insist views and model. Each constructor sets only one of the two views,
 * so only the matching view provider returns a value.
 */
@dagger.Module
public class WishInsistModule {
    private WishInsistContract.View view;
    /**
     * Stays null when the module is built with the plain view constructor; view stays null in the
     * other case.
     */
    private WishInsistContract.LoversView loversView;

    public WishInsistModule(WishInsistContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WishInsistContract.View provideView() {
        // Returns null for a module built with the lovers view; the generated factory then throws
        // on the null.
        return this.view;
    }

    public WishInsistModule(WishInsistContract.LoversView loversView) {
        this.loversView = loversView;
    }

    @ActivityScope
    @Provides
    public WishInsistContract.LoversView provideLoversView() {
        // Returns null for a module built with the plain view; the generated factory then throws
        // on the null.
        return this.loversView;
    }

    @ActivityScope
    @Provides
    public WishInsistContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new WishInsistModel(repositoryManager);
    }

}
