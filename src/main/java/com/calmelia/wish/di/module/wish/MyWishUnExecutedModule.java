/*
 * Dagger module that returns the MyWishUnExecutedContract.View passed to its constructor and
 * builds a MyWishUnExecutedModel on the IRepositoryManager provided by the component.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.calmelia.wish.model.wish.MyWishUnExecutedModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWishUnExecutedModule {
    private MyWishUnExecutedContract.View view;

    /**
     * 构建MyWishUnExecutedModule时,将View的实现类传进来,这样就可以提供View的实现类给调用类
     *
     * @param view
     */
    public MyWishUnExecutedModule(MyWishUnExecutedContract.View view) {
        this.view = view;
    }

    /**
     * Gives back the constructor's argument as is; the view factory turns a null here into a
     * NullPointerException.
     */
    @ActivityScope
    @Provides
    public MyWishUnExecutedContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    public MyWishUnExecutedContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MyWishUnExecutedModel(repositoryManager);
    }
}
