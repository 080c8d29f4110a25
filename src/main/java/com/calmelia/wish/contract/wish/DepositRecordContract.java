/*
 * Contract for a wish's deposit records: the Model queries by wish id and returns an Observable of
 * a CommonResponse wrapping a list of WishDetailEntity.ExpectedPeriodListBean, the same nested
 * type the View receives.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description:充值记录
 */

public interface DepositRecordContract {

    interface View extends IView {
        /**
         * 显示充值记录列表结果
         *
         * @param data list
         */
        void showDepositRecordListResult(List<WishDetailEntity.ExpectedPeriodListBean> data);
    }

    interface Model extends IModel {
        /**
         * 查询充值记录信息
         *
         * @param wishId
         */
        Observable<CommonResponse<List<WishDetailEntity.ExpectedPeriodListBean>>> queryDepositRecordList(String wishId);
    }
}
