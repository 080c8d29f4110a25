/*
 * Lists the user's own wishes page by page and deletes a wish, both through StarWishService. The
 * query map is forwarded unchanged, and each Observable sends its request only when subscribed.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.WishListContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class WishListModel extends BaseModel implements WishListContract.Model {

    public WishListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishList(Map<String, String> map) {

        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .queryMyWishList(map);
    }

    @Override
    public Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param) {
        // This is the same delete endpoint used by MyWishUnExecutedModel and WishInsistModel.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).deleteWish(param);
    }
}
