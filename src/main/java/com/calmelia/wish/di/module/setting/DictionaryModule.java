/*
 * Dagger module for the dictionary screen: it keeps the view passed to its constructor and returns
 * it from provideView, and provideModel builds a DictionaryModel on the repository manager, both
 * marked activity-scoped.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.DictionaryContract;
import com.calmelia.wish.model.setting.DictionaryModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DictionaryModule {
    private DictionaryContract.View view;

    public DictionaryModule(DictionaryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DictionaryContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    public DictionaryContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Each call makes a new DictionaryModel, and this module does not keep the instance.
        return new DictionaryModel(repositoryManager);
    }
}
