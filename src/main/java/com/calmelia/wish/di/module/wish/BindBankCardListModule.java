/*
 * Dagger module for the bind-bank-card list screen. It returns the View passed to its constructor
 * and builds a BindBankCardListModel over the repository manager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.calmelia.wish.model.wish.BindBankCardListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class BindBankCardListModule {
    private BindBankCardListContract.View view;

    /**
     * 构建BindBankCardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BindBankCardListModule(BindBankCardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BindBankCardListContract.View provideView() {
        return view;
    }

    /**
     * Creates a new model each time it is called. The activity scope limits that to once per
     * scoped component.
     */
    @ActivityScope
    @Provides
    public BindBankCardListContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new BindBankCardListModel(repositoryManager);
    }
}
