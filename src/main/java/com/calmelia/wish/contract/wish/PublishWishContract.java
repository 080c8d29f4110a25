/*
 * Contract for publishing a wish, either a single one or a couple's one. The Model supplies hot
 * wish suggestions as plain strings, the current user's info, and two publish calls that each
 * return a String result. View covers hot wishes, user info and single publishing. LoversView and
 * LoversWishView split the couple flow into a user-info step and a publish step.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.model.param.PublishWishParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description:发布心愿
 */

public interface PublishWishContract {

    /**
     * showMyInfoResult has the same signature as in LoversView, so both views take the UserEntity
     * from queryMyInfo.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data
         */
        void showHotWishResult(List<String> data);

        /**
         * 显示用户信息
         *
         * @param data
         */
        void showMyInfoResult(UserEntity data);

        /**
         * 显示结果
         *
         * @param data result
         */
        void showPublishWishResult(String data);
    }

    /**
     * 情侣祝福用户信息
     */
    interface LoversView extends IView {
        /**
         * 显示用户信息
         *
         * @param data
         */
        void showMyInfoResult(UserEntity data);
    }

    /**
     * 情侣祝福
     */
    interface LoversWishView extends IView {
        /**
         * 显示结果
         *
         * @param data result
         */
        void showPublishLoverWishResult(String data);

    }

    /**
     * queryMyInfo and getHotWishList take no arguments, while each publish call takes its own
     * param type, PublishWishParam or AddCoupleWishParam.
     */
    interface Model extends IModel {
        /**
         * 热门心愿
         */
        Observable<CommonResponse<List<String>>> getHotWishList();

        /**
         * 发起心愿
         */
        Observable<CommonResponse<String>> publishWish(PublishWishParam param);

        /**
         * 情侣祝福用户信息
         */
        Observable<CommonResponse<UserEntity>> queryMyInfo();

        /**
         * 发起情侣心愿
         */
        Observable<CommonResponse<String>> publishCoupleWish(AddCoupleWishParam param);
    }
}
