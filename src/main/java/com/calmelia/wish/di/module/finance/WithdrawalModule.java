/*
 * Supplies the withdrawal screens' views and model to Dagger. Each constructor fills exactly one
 * of the three view fields. The provider for that field returns it, while the other two return
 * null and their factories' null checks throw. A component may therefore ask only for the view
 * whose constructor built the module; the model binding works with any of them.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.model.finance.WithdrawalModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class WithdrawalModule {
    private WithdrawalContract.View view;
    /**
     * Set only by the SuccessView constructor; it stays null otherwise.
     */
    private WithdrawalContract.SuccessView successView;
    /**
     * Set only by the AwardView constructor; it stays null otherwise.
     */
    private WithdrawalContract.AwardView awardView;

    /**
     * 构建WithdrawalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WithdrawalModule(WithdrawalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WithdrawalContract.View provideView() {
        return view;
    }

    public WithdrawalModule(WithdrawalContract.SuccessView view) {
        this.successView = view;
    }

    @ActivityScope
    @Provides
    public WithdrawalContract.SuccessView provideSuccessView() {
        return successView;
    }


    public WithdrawalModule(WithdrawalContract.AwardView view) {
        this.awardView = view;
    }

    @ActivityScope
    @Provides
    public WithdrawalContract.AwardView provideAwardView() {
        return awardView;
    }

    @ActivityScope
    @Provides
    public WithdrawalContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new WithdrawalModel(repositoryManager);
    }
}
