/*
 * Supplies the risk screen's view and model to Dagger. It holds the view passed in and builds a
 * model around the injected repository manager.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.model.finance.RiskModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class RiskModule {
    private RiskContract.View view;

    /**
     * 构建RiskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RiskModule(RiskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RiskContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public RiskContract.Model provideModel(IRepositoryManager repositoryManager) {
        // Each call creates a new RiskModel around the repository manager it is given.
        return new RiskModel(repositoryManager);
    }
}
