/*
 * Pages through MyWishListEntity results by passing a string map to StarWishService and returning
 * a GenericPageEntity wrapped in CommonResponse.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MyStarSkyWishModel extends BaseModel implements MyStarSkyWishContract.Model {

    public MyStarSkyWishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishList(Map<String, String> params) {
        // The contract's queryMyWishList maps onto queryMyWishSky, and the params map, including
        // any page keys, is sent exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryMyWishSky(params);
    }
}
