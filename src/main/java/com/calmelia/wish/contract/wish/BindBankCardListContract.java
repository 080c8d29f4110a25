/*
 * Contract for the cards bound to an investor: the Model queries by investor id and returns an
 * Observable of a CommonResponse wrapping a list of ChannelBankCardEntity, which the View receives
 * through showBindBankCardListResult.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description:银行信息
 */

public interface BindBankCardListContract {

    interface View extends IView {
        /**
         * 显示绑定银行卡列表结果
         *
         * @param data list
         */
        void showBindBankCardListResult(List<ChannelBankCardEntity> data);
    }

    interface Model extends IModel {
        /**
         * 查询绑定银行卡列表
         *
         * @param investorId
         */
        Observable<CommonResponse<List<ChannelBankCardEntity>>> queryBindBankCardList(String investorId);


    }
}
