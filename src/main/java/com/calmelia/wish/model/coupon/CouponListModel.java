/*
 * Backs the coupon list screen by passing paged queries and the accept request straight to
 * SceneService. The two list calls take a map of query values that the caller builds, and both
 * return a page of CouponEntity.
 */
package com.calmelia.wish.model.coupon;

import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.param.AddUserCouponParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 优惠券列表业务处理层
 */
public class CouponListModel extends BaseModel implements CouponListContract.Model {

    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryMyCouponList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryUserCouponPage(map);
    }

    /**
     * Same page shape as queryMyCouponList, but served by the scene-based endpoint.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryCouponPageByScene(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryCouponPageByScene(map);
    }

    /**
     * Sends the parameter object as given and reports the outcome as a Boolean inside
     * CommonResponse.
     */
    @Override
    public Observable<CommonResponse<Boolean>> acceptCoupon(AddUserCouponParam param) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).acceptCoupon(param);
    }


}
