/*
 * Contract for the achieved-wish screen: it fetches completed wish details by id, checks the trade
 * password and withdraws. The View receives each Model result. It also has a String
 * payment-complete callback and a pair of methods that show and hide a waiting dialog.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Description:心愿已达成
 */

public interface WishAchievedContract {

    /**
     * showPaymentComplete takes a String and has no matching Model call here.
     * showCommitTradeDataDialog and hideCommitTradeDataDialog carry no data.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showQueryCompletedWishDetailResult(CompletedWishDetailEntity data);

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
     * withdrawal takes a WishIdParam, while queryCompletedWishDetail takes the wish id as a plain
     * string.
     */
    interface Model extends IModel {
        /**
         * 投资者查看已达成心愿详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<CompletedWishDetailEntity>> queryCompletedWishDetail(String wishId);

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
