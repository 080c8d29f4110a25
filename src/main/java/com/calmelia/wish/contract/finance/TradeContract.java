/*
 * Contract for trading, with two view and model pairs. The first serves trade plans: verify the
 * trade password, list bank cards for a channel, check or create a trade password, load a plan's
 * products by planTradeId and submit a proposal. The second serves buying a single fund from a
 * dialog. It repeats the password and card steps and adds a purchase feedback URL lookup and a
 * single-product proposal. Both views expose show and hide calls for a submission dialog.
 */
package com.calmelia.wish.contract.finance;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProductListEntity;
import com.calmelia.wish.model.entity.TradeProposalResultEntity;
import com.calmelia.wish.model.param.AddTradeProposalParam;
import com.calmelia.wish.model.param.AddTradeProposalProductParam;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

/**
 * @description: 交易相关.
 * ================================================
 */

public interface TradeContract {

    // 【关注】【交易计划单】
    interface View extends IView {
        /**
         * Receives the verification outcome for a CheckTradePwdParam sent through checkTradePwd.
         */
        void showCheckTradePwdResult(CheckTradePwdEntity entity);
        void showChannelBankCardList(List<ChannelBankCardEntity> entityList);
        void showPaymentComplete(String message);
        void showCommitTradeDataDialog();
        void hideCommitTradeDataDialog();
        /**
         * Takes the same Boolean type that isSetTradePassword emits.
         */
        void showHasTradePwd(Boolean isSet);
        void showTradePwdResult(Boolean isSuccess);
        /**
         * Shows the product list that queryTradeProductList loads for one planTradeId.
         */
        void showTradeProductList(TradeProductListEntity productListEntity);
        void showAddTradeProposalResult(TradeProposalResultEntity resultEntity);
    }

    interface Model extends IModel {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param);
        Observable<CommonResponse<List<ChannelBankCardEntity>>> queryChannelBankCardList(String channelId);
        Observable<CommonResponse<Boolean>> isSetTradePassword();
        Observable<CommonResponse<Boolean>> addTradePassword(AddTradePwdParam tradePwdParam);
        Observable<CommonResponse<TradeProductListEntity>> queryTradeProductList(String planTradeId);
        /**
         * Submits a whole plan proposal; single-fund purchases go through addTradeProposalProduct
         * instead.
         */
        Observable<CommonResponse<TradeProposalResultEntity>> addTradeProposal(AddTradeProposalParam productParam);
    }

    // 【计划投资】单支基金购买 弹框部分
    interface SingleProductPayView extends IView {
        void showCheckTradePwdResult(CheckTradePwdEntity entity);
        void showChannelBankCardList(List<ChannelBankCardEntity> entityList);
        void showPaymentComplete(String message);
        void showCommitTradeDataDialog();
        void hideCommitTradeDataDialog();
        /**
         * Takes a URL string, the same type queryOncePurchasedProposalFeedback emits.
         */
        void showOncePurchasedProposalFeedback(String feedbackUrl);
        /**
         * Failure path for the feedback lookup, given a message rather than a URL.
         */
        void showFeedbackError(String feedbackMsg);
        void showProposalProductResult(TradeProposalResultEntity entity);

    }

    /**
     * Has no isSetTradePassword, unlike Model, so this flow cannot ask whether a password exists.
     */
    interface SingleProductPayModel extends IModel {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param);
        Observable<CommonResponse<List<ChannelBankCardEntity>>> queryChannelBankCardList(String cchannelId);
        Observable<CommonResponse<Boolean>> addTradePassword(AddTradePwdParam tradePwdParam);
        Observable<CommonResponse<String>> queryOncePurchasedProposalFeedback(@Query("proposalTradeDetailId") String proposalTradeDetailId);
        Observable<CommonResponse<TradeProposalResultEntity>> addTradeProposalProduct(AddTradeProposalProductParam productParam);
    }
}
