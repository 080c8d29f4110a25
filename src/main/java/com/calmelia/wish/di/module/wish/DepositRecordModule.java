/*
 * Dagger module for the deposit-record screen. It returns the View it was built with and a
 * DepositRecordModel wrapping the repository manager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.calmelia.wish.model.wish.DepositRecordModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class DepositRecordModule {
    private DepositRecordContract.View view;

    /**
     * 构建DepositRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DepositRecordModule(DepositRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DepositRecordContract.View provideView() {
        return view;
    }

    /**
     * A new model is built on every call here, but activity scope has a scoped component call it
     * once and reuse the result.
     */
    @ActivityScope
    @Provides
    public DepositRecordContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new DepositRecordModel(repositoryManager);
    }
}
