/*
 * Groups three view interfaces and one shared model for scene and coupon-opportunity screens.
 * Every model query takes no arguments and emits a CommonResponse-wrapped list or count.
 * AcceptCouponView receives scene titles, opportunity entries and an opportunity count.
 * CouponListView receives titles and the count. View receives full SceneEntity lists.
 */
package com.calmelia.wish.contract.coupon;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description: 优惠券领取.
 * ================================================
 */

public interface AllSceneContract {

    interface AcceptCouponView extends IView {
        void showAllSceneTitleListResult(List<WishSceneTitleEntity> titleList);
        void showWishCouponOpportunityResult(List<CouponOpportunityEntity> entityList);
        void showWishCouponOpportunityAmountResult(Integer amount);
    }

    interface CouponListView extends IView {
        /**
         * Despite its name, this takes WishSceneTitleEntity items, the type queryAllSceneTitle
         * emits, not SceneEntity.
         */
        void showAllSceneListResult(List<WishSceneTitleEntity> sceneList);
        void showWishCouponOpportunityAmountResult(Integer amount);
    }

    interface View extends IView {
        void showAllSceneListResult(List<SceneEntity> entityList);
    }

    interface Model extends IModel {
        Observable<CommonResponse<List<SceneEntity>>> queryAllSceneList();

        Observable<CommonResponse<List<WishSceneTitleEntity>>> queryAllSceneTitle();

        Observable<CommonResponse<List<CouponOpportunityEntity>>> queryWishCouponOpportunity();

        Observable<CommonResponse<Integer>> queryWishCouponOpportunityAmount();
    }
}
