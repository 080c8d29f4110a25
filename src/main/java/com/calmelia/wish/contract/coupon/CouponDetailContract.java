/*
 * Contract for coupon detail pages: two lookups keyed by a wishId string each emit a CouponEntity,
 * and the view has one display callback for each.
 */
package com.calmelia.wish.contract.coupon;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CouponEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @description: 优惠券详情.
 * ================================================
 */
public interface CouponDetailContract {

    interface View extends IView {
        void showCouponDetailInfoResult(CouponEntity entity);

        void showWishCouponDetailInfoResult(CouponEntity entity);
    }

    interface Model extends IModel {
        Observable<CommonResponse<CouponEntity>> queryCouponDetailInfo(String wishId);

        /**
         * Same argument and result type as queryCouponDetailInfo; only the request it names
         * differs.
         */
        Observable<CommonResponse<CouponEntity>> queryWishCouponDetail(String wishId);

    }
}
