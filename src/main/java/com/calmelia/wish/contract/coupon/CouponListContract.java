/*
 * Contract for paged coupon lists. The model fetches the user's coupons or a scene's coupons from
 * string parameter maps, each as a GenericPageEntity page, and accepts a coupon with
 * AddUserCouponParam. The view keeps separate success and failure callbacks for refresh and
 * load-more, so a first page can replace the list while later pages append.
 */
package com.calmelia.wish.contract.coupon;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.param.AddUserCouponParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @description: 我的优惠券列表
 * ================================================
 */
public interface CouponListContract  {

    interface View extends IView {
        void showOnRefreshCouponResult(GenericPageEntity<CouponEntity> couponList);

        void showOnRefreshFail(String failMsg);

        void showLoadMoreCouponResult(GenericPageEntity<CouponEntity> couponList);

        void showLoadMoreFail(String failMsg);

        void showAcceptCouponResult(Boolean isSuccess);
    }

    interface Model extends IModel {
        Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryMyCouponList(Map<String, String> map);

        Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryCouponPageByScene(Map<String, String> map);

        /**
         * The Boolean in the response is what showAcceptCouponResult takes.
         */
        Observable<CommonResponse<Boolean>> acceptCoupon(AddUserCouponParam param);
    }

}
