/*
 * Dagger module for the add-bank-card screen. It keeps whichever view it was built with and
 * creates a model backed by the repository manager. Each provider is activity-scoped, so a
 * component with that scope reuses one result.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.model.wish.AddBankCardModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class AddBankCardModule {
    private AddBankCardContract.View view;

    //第二个构造方法，因为用了不同的view
    private AddBankCardContract.SecondView secondView;

    /**
     * 构建AddBankCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddBankCardModule(AddBankCardContract.View view) {
        this.view = view;
    }

    /**
     * A module built this way leaves view null and can only supply SecondView. The first
     * constructor likewise leaves secondView null.
     */
    public AddBankCardModule(AddBankCardContract.SecondView view) {
        this.secondView = view;
    }

    @ActivityScope
    @Provides
    public AddBankCardContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public AddBankCardContract.SecondView provideSecondView() {
        return secondView;
    }

    @ActivityScope
    @Provides
    public AddBankCardContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new AddBankCardModel(repositoryManager);
    }
}
