/*
 * Dagger module for PublishWishContract with three view types, each set through its own
 * constructor, plus a PublishWishModel built on the component's IRepositoryManager. Since each
 * constructor fills only one field, one module instance can give back only the view type it was
 * built with. The other two provide methods return null, which their factories turn into a
 * NullPointerException.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.model.wish.PublishWishModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishWishModule {
    /**
     * After construction with a non-null argument, exactly one of these three fields is non-null.
     */
    private PublishWishContract.View view;
    private PublishWishContract.LoversView loversView;
    private PublishWishContract.LoversWishView loversWishView;

    /**
     * 构建PublishWishModule时,将View的实现类传进来,这样就可以提供View的实现类给调用类
     *
     * @param view
     */
    public PublishWishModule(PublishWishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PublishWishContract.View provideView() {
        return view;
    }


    /**
     * The overload is picked by the argument's static type, so an object typed as more than one of
     * the view interfaces needs a cast to pick a constructor.
     */
    public PublishWishModule(PublishWishContract.LoversView view) {
        this.loversView = view;
    }

    @ActivityScope
    @Provides
    public PublishWishContract.LoversView provideLoversView() {
        return loversView;
    }

    public PublishWishModule(PublishWishContract.LoversWishView view) {
        this.loversWishView = view;
    }

    @ActivityScope
    @Provides
    public PublishWishContract.LoversWishView provideLoversWIshView() {
        return loversWishView;
    }


    @ActivityScope
    @Provides
    public PublishWishContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new PublishWishModel(repositoryManager);
    }
}
