/*
 * Contract for withdrawals. The model loads withdrawal info for a WishIdParam, starts a wallet
 * withdrawal that emits a String, fetches a success record by request id and handles trade
 * password checks. View covers password checks, the submission dialog and withdrawal info.
 * AwardView adds a callback taking a request id, and SuccessView stands alone for the result page.
 */
package com.calmelia.wish.contract.finance;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @description: 提现.
 * ================================================
 */
public interface WithdrawalContract {

    interface View extends IView {
        void showWithdrawalResult(WithdrawEntity entity);

        void showPaymentComplete(String message);

        void showCommitTradeDataDialog();

        void hideCommitTradeDataDialog();

        void showCheckTradePwdResult(CheckTradePwdEntity entity);

        void showIsSetTradePasswordResult(Boolean isSetPwd);
    }

    /**
     * Extends View rather than IView, so an implementer must also provide every View callback.
     */
    interface AwardView extends View {
        void showWalletWithdraw(String requestId);
    }

    interface SuccessView extends IView {
        void showWithdrawalSuccessResult(WithdrawalSuccessEntity entity);
    }

    interface Model extends IModel {
        Observable<CommonResponse<WithdrawEntity>> withdrawal(WishIdParam param);

        /**
         * Takes a String request id, the same type walletWithdraw emits and showWalletWithdraw
         * receives.
         */
        Observable<CommonResponse<WithdrawalSuccessEntity>> withdrawResult(String requestId);

        /**
         * Emits a String, not a WithdrawEntity, unlike withdrawal.
         */
        Observable<CommonResponse<String>> walletWithdraw(AddWalletWithdrawParam param);

        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param);

        Observable<CommonResponse<Boolean>> isSetTradePassword();
    }
}
