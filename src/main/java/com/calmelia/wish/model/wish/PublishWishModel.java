/*
 * Backs wish publishing. Single and couple wishes are posted through StarWishService, the hot wish
 * list comes from the same service, and the current user's profile comes from UserService. Each
 * method obtains the service from the repository manager and returns Retrofit's Observable
 * untouched, so a request runs only once it is subscribed.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.model.param.PublishWishParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PublishWishModel extends BaseModel implements PublishWishContract.Model {

    @Inject
    public PublishWishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<String>> publishWish(PublishWishParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).publishWish(param);
    }

    @Override
    public Observable<CommonResponse<String>> publishCoupleWish(AddCoupleWishParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).publishCoupleWish(param);
    }

    /**
     * Takes no input and returns a plain list of strings wrapped in CommonResponse.
     */
    @Override
    public Observable<CommonResponse<List<String>>> getHotWishList() {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .getHotWishList();
    }

    /**
     * Named for the caller's own info but routed to UserService.queryUserInfo, which is called
     * here with no argument at all.
     */
    @Override
    public Observable<CommonResponse<UserEntity>> queryMyInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserInfo();
    }
}
