/*
 * Dagger module that hands back the MyStarSkyWishContract.View given to its constructor, and
 * builds a MyStarSkyWishModel over the IRepositoryManager the component already supplies.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.calmelia.wish.model.wish.MyStarSkyWishModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * 我的星空心愿
 */
@Module
public class MyStarSkyWishModule {
    private MyStarSkyWishContract.View view;

    /**
     * 构建MyStarSkyWishModule时,将View的实现类传进来,这样就可以提供View的实现类给调用类
     *
     * @param view
     */
    public MyStarSkyWishModule(MyStarSkyWishContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored reference unchanged, so the View is whatever the caller passed in, null
     * included; the view factory rejects a null one.
     */
    @ActivityScope
    @Provides
    public MyStarSkyWishContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    public MyStarSkyWishContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MyStarSkyWishModel(repositoryManager);
    }
}
