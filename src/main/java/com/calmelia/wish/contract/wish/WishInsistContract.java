/*
 * Contract for a wish that is still in progress: reading its detail and running info, deleting or
 * stopping it, and withdrawing after a trade password check. The Model tells the owner's running
 * info, fetched by wish id alone, apart from a participant's, which also needs a user id. Both
 * return WishDetailEntity and go to separate View methods. LoversView adds nothing to View, so a
 * lovers screen implements exactly the same callbacks.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Description:心愿待达成
 */

public interface WishInsistContract {

    /**
     * Unlike WishAchievedContract.View, this one also covers detail, delete, stop and two
     * running-info results. The withdrawal, password-check, payment and waiting-dialog methods
     * have the same signatures in both.
     */
    interface View extends IView {
        /**
         * 显示结果
         */
        void showWishDetailResult(WishSimpleDetailEntity data);

        /**
         * 显示删除心愿结果
         */
        void showDeleteWishResult(Boolean data);

        /**
         * 显示停止心愿的结果
         */
        void showStopWishResult(Boolean data);

        /**
         * 显示恋人的钱包心愿详情
         */
        void showWishRunningInfoResult(WishDetailEntity data);

        /**
         * 显示参与者钱包心愿详
         */
        void showParticipatorWishRunningInfoResult(WishDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWithdrawalResult(WithdrawEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showCheckTradePwdResult(CheckTradePwdEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showPaymentComplete(String data);

        /**
         * 隐藏等待动画
         */
        void hideCommitTradeDataDialog();

        /**
         * 显示等待动画
         */
        void showCommitTradeDataDialog();
    }

    /**
     * Empty subinterface of View that still exists as a separate type, so code can require a
     * lovers screen specifically while the callbacks stay identical.
     */
    interface LoversView extends View {
    }

    /**
     * withdrawResult returns WithdrawalSuccessEntity, which no View method here accepts. stopWish
     * takes a SetWishStatusParam, not the WishIdParam used by deleteWish and withdrawal.
     */
    interface Model extends IModel {
        /**
         * 参与者
         * 恋人的钱包心愿达成中详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<WishDetailEntity>> queryParticipatorWishRunningInfo(String userId, String wishId);

        /**
         * 恋人的钱包心愿达成中详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<WishDetailEntity>> queryWishRunningInfo(String wishId);

        /**
         * 获取钱包心愿详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<WishSimpleDetailEntity>> wishDetail(String wishId);

        /**
         * 删除心愿
         *
         * @param wishIdParam param
         */
        Observable<CommonResponse<Boolean>> deleteWish(WishIdParam wishIdParam);

        /**
         * 停止心愿
         *
         * @param setWishStatusParam param
         */
        Observable<CommonResponse<Boolean>> stopWish(SetWishStatusParam setWishStatusParam);

        /**
         * 查询提现结果
         *
         * @param wishId param
         */
        Observable<CommonResponse<WithdrawalSuccessEntity>> withdrawResult(String wishId);

        /**
         * 提现
         *
         * @param param param
         */
        Observable<CommonResponse<WithdrawEntity>> withdrawal(WishIdParam param);

        /**
         * 检查交易密码
         *
         * @param param param
         */
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param);
    }
}
