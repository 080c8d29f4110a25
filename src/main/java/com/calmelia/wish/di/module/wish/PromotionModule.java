/*
 * Dagger module that returns the PromotionContract.View given at construction and creates a
 * PromotionModel around the component's IRepositoryManager.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PromotionContract;
import com.calmelia.wish.model.wish.PromotionModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PromotionModule {
    private PromotionContract.View view;

    /**
     * 构建PromotionModule时,将View的实现类传进来,这样就可以提供View的实现类给调用类
     *
     * @param view
     */
    public PromotionModule(PromotionContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the constructor's reference; a null one fails in the view factory's null check.
     */
    @ActivityScope
    @Provides
    public PromotionContract.View provideView() {
        return view;
    }


    /**
     * Scoped to the activity, so a matching component calls this once and reuses the model.
     */
    @ActivityScope
    @Provides
    public PromotionContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new PromotionModel(repositoryManager);
    }
}
