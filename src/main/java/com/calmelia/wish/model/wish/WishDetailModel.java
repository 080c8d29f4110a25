/*
 * Supplies wish detail data with three calls to StarWishService: detail by wish id, detail through
 * the anonymous endpoint, and posting a like. It implements the same
 * StarWishContract.StarWishDetailModel contract as StarWishModel, with the same routing, so either
 * fits where that contract is required. No state is kept, and each returned Observable sends its
 * request when subscribed.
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

public class WishDetailModel extends BaseModel implements StarWishContract.StarWishDetailModel {

    @Inject
    public WishDetailModel(IRepositoryManager repositoryManager)  {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> queryStarWishDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetail(wishId);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> queryAnonStarWishDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetailAnon(wishId);
    }

    @Override
    public Observable<CommonResponse<WishLikeEntity>> wishLike(WishLikeParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishLike(param);
    }
}
