/*
 * Supplies the scene and wish coupon data for the all-scenes screen by forwarding each call to the
 * SceneService Retrofit interface obtained from the repository manager. No call adds parameters,
 * caching or transformation; each returns the service's Observable as is, so the request runs only
 * when a caller subscribes.
 */
package com.calmelia.wish.model.coupon;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 全部场景业务处理层
 */
public class AllSceneModel extends BaseModel implements AllSceneContract.Model {

    /**
     * The repository manager, kept by BaseModel as mRepositoryManager, provides every service
     * instance used below.
     */
    public AllSceneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<SceneEntity>>> queryAllSceneList() {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryScenePage();
    }

    @Override
    public Observable<CommonResponse<List<WishSceneTitleEntity>>> queryAllSceneTitle() {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryAllSceneTitle();
    }

    @Override
    public Observable<CommonResponse<List<CouponOpportunityEntity>>> queryWishCouponOpportunity() {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryWishCouponOpportunity();
    }

    @Override
    public Observable<CommonResponse<Integer>> queryWishCouponOpportunityAmount() {
        // Returns the count as a wrapped Integer rather than a list.
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryWishCouponOpportunityAmount();
    }
}
