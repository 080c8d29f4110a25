/*
 * Provides wish detail and liking. Detail is read through StarWishService by either the normal or
 * the anonymous endpoint, and a like is posted with a WishLikeParam. Each call only obtains the
 * service from the repository manager and returns its Observable, so the request runs on
 * subscription. The methods match WishDetailModel call for call.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishLikeParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StarWishModel extends BaseModel implements StarWishContract.StarWishDetailModel {

    @Inject
    public StarWishModel(IRepositoryManager repositoryManager)  {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> queryStarWishDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetail(wishId);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> queryAnonStarWishDetail(String wishId) {
        // Takes the same wish id as the method above but calls the anonymous detail endpoint
        // instead.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetailAnon(wishId);
    }

    @Override
    public Observable<CommonResponse<WishLikeEntity>> wishLike(WishLikeParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishLike(param);
    }
}
