/*
 * Supplies the Alipay account screen's view and model to Dagger. The view is held exactly as
 * passed to the constructor, and the model is built around the repository manager that the
 * component injects.
 */
package com.calmelia.wish.di.module.finance;

import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.calmelia.wish.model.finance.AlipayAccountModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class AlipayAccountModule {
    /**
     * Set once by the constructor and returned unchanged by provideView, so a null passed in
     * reaches the factory's null check.
     */
    private AlipayAccountContract.View view;

    /**
     * 构建AlipayAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AlipayAccountModule(AlipayAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AlipayAccountContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public AlipayAccountContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new AlipayAccountModel(repositoryManager);
    }
}
