/*
 * Contract for the list of supported banks: the Model queries by investor id and returns an
 * Observable of a CommonResponse wrapping a list of BankInfoEntity, which the View receives
 * through showSupportBankListResult.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.entity.CommonResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description:支持银行列表
 */

public interface BankCardListContract {

    interface View extends IView {
        /**
         * 显示支持银行列表结果
         *
         * @param data list
         */
        void showSupportBankListResult(List<BankInfoEntity> data);
    }

    interface Model extends IModel {
        /**
         * 查询支持银行列表
         *
         * @param investorId
         */
        Observable<CommonResponse<List<BankInfoEntity>>> querySupportBankList(String investorId);
    }
}
