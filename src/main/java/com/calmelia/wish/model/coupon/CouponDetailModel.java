/*
 * Fetches one coupon's details for the detail screen through SceneService, either by coupon id or
 * by coupon code, returning the service Observable unchanged.
 */
package com.calmelia.wish.model.coupon;

import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.entity.CouponEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 优惠券详情业务处理层
 */
public class CouponDetailModel extends BaseModel implements CouponDetailContract.Model {

    public CouponDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<CouponEntity>> queryCouponDetailInfo(String couponId) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryCouponDetail(couponId);
    }

    /**
     * Uses the code form, unlike queryCouponDetailInfo, which looks the coupon up by id; both
     * yield the same CouponEntity type.
     */
    @Override
    public Observable<CommonResponse<CouponEntity>> queryWishCouponDetail(String couponCode) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryWishCouponDetail(couponCode);
    }
}
