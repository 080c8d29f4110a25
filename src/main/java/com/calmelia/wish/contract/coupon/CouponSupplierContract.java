/*
 * Contract for a coupon supplier page: the model looks up a CouponSupplierInfoEntity by supplier
 * id, and the view shows it.
 */
package com.calmelia.wish.contract.coupon;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CouponSupplierInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @description: 优惠券供应商
 * ================================================
 */

public interface CouponSupplierContract {

    interface View extends IView {
        void showCouponSupplierInfoResult(CouponSupplierInfoEntity entity);
    }

    interface Model extends IModel {
        Observable<CommonResponse<CouponSupplierInfoEntity>> queryCouponSupplierInfo(String supplierId);
    }
}
