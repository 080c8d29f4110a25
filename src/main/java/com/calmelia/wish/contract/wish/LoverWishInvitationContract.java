/*
 * Contract for a couple's wish invitation with two views that share one Model. WaitView serves the
 * side waiting for a reply, with detail, delete and reinvite results. AcceptView serves the
 * invited side, with detail and accept results. Detail is fetched by a raw wish id string, while
 * the three actions send a WishIdParam and return a Boolean.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Description:恋人祝福邀请
 */

public interface LoverWishInvitationContract {

    /**
     * showDeleteWishResult and showInviteAgainResult receive the Boolean from deleteWish and
     * inviteAgain respectively.
     */
    interface WaitView extends IView {
        /**
         * 显示结果
         */
        void showCoupleWaitingDetailResult(WishSimpleDetailEntity data);

        /**
         * 显示结果
         */
        void showDeleteWishResult(Boolean data);

        /**
         * 显示结果
         */
        void showInviteAgainResult(Boolean data);
    }

    /**
     * Takes the same WishSimpleDetailEntity as WaitView, plus the Boolean from acceptInvite.
     */
    interface AcceptView extends IView {
        /**
         * 显示结果
         */
        void showCoupleWaitingDetailResult(WishSimpleDetailEntity data);

        /**
         * 显示结果
         */
        void showInviteAcceptResult(Boolean data);
    }

    interface LoverWishInvitationModel extends IModel {
        /**
         * 等待对方响应详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<WishSimpleDetailEntity>> coupleWaitingDetail(String wishId);

        /**
         * 重新邀请
         *
         * @param param param
         */
        Observable<CommonResponse<Boolean>> inviteAgain(WishIdParam param);

        /**
         * 接受邀请
         *
         * @param param param
         */
        Observable<CommonResponse<Boolean>> acceptInvite(WishIdParam param);


        /**
         * 删除心愿
         *
         * @param param param
         */
        Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param);
    }
}
