/*
 * Dagger module for the bank-card list screen. It hands out the View it was built with and a
 * BankCardListModel wrapping the repository manager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.BankCardListContract;
import com.calmelia.wish.model.wish.BankCardListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class BankCardListModule {
    private BankCardListContract.View view;

    /**
     * 构建BankCardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BankCardListModule(BankCardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BankCardListContract.View provideView() {
        return view;
    }

    /**
     * The method creates a new model on every call, but activity scope makes a scoped component
     * call it once and reuse the result.
     */
    @ActivityScope
    @Provides
    public BankCardListContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new BankCardListModel(repositoryManager);
    }
}
