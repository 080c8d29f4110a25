/*
 * Contract for executing a wish's deduction and supplementing it. View checks whether a trade
 * password is set, submits the wish and verifies the password. SupplementView verifies the
 * password and updates the trade period. Both views declare callbacks to show and hide a commit
 * dialog and to report payment completion with a message, and none of these callbacks takes a
 * Model payload type.
 */
package com.calmelia.wish.contract.setting;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProposalEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WishDeductionSettingContract {
    interface SupplementView extends IView {
        /**
         * Show and hide carry no data, so they are separate from any Model result.
         */
        void showCommitTradeDataDialog();

        void hideCommitTradeDataDialog();

        void showCheckTradePwdResult(CheckTradePwdEntity data);

        void showUpdateWishTradePeriodResult(TradeProposalEntity data);

        void showPaymentComplete(String message);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showIsSetTradePasswordResult(Boolean data);

        void showSubmitWishResult(WishExecuteEntity data);

        void showCommitTradeDataDialog();

        void hideCommitTradeDataDialog();

        void showCheckTradePwdResult(CheckTradePwdEntity data);

        void showPaymentComplete(String message);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<Boolean>> isSetTradePassword();

        /**
         * Its WishExecuteEntity payload is the type showSubmitWishResult takes.
         */
        Observable<CommonResponse<WishExecuteEntity>> wishExecute(ExecuteWishParam executeWishParam);

        /**
         * Its CheckTradePwdEntity payload is the argument type of showCheckTradePwdResult in both
         * views.
         */
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam checkTradePwdParam);

        /**
         * Returns a TradeProposalEntity, which SupplementView receives through
         * showUpdateWishTradePeriodResult.
         */
        Observable<CommonResponse<TradeProposalEntity>> updateWishTradePeriod(SupplementDeductionParam supplementDeductionParam);

    }

}
