package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SearchContract;
import com.calmelia.wish.model.setting.SearchModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the wish search screen: the view given at construction and a SearchModel.
 */
@Module
public class SearchModule {
    private SearchContract.View view;

    /**
     * Construct the {@link SearchModule} with the {@link SearchContract.View}
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    /**
     * Scoped: the same view for every consumer; a null one throws when requested.
     */
    @ActivityScope
    @Provides
    public SearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SearchContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new SearchModel(repositoryManager);
    }
}
