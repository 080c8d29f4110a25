/*
 * Declares the MVP contract for the bank card flow. Each of the six Model methods returns an
 * RxJava Observable of a CommonResponse that wraps one result entity, and the View methods receive
 * those entities. The auth steps come in pairs: a first auth yields BankFirstAuthEntity and a
 * second yields BankSecondAuthEntity. There is one such pair for the existing card and one for
 * adding another card. Account opening and the insurance protocol lookup share the same View.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.InsProtocolEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.AddOtherBankCardFirstAuthParam;
import com.calmelia.wish.model.param.AddOtherBankCardSecAuthParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Description:添加银行卡
 */

public interface AddBankCardContract {

    /**
     * Each show method takes the entity type of one Model call, so bankFirstAuth pairs with
     * showFirstAuth, addBankCardFirstAuth with showAddBankCardFirstAuth, and so on. Both
     * first-auth calls reuse BankFirstAuthEntity and both second-auth calls reuse
     * BankSecondAuthEntity, so the same entity type comes from two different requests.
     */
    interface View extends IView {
        /**
         * 显示银行卡换绑校验信息
         *
         * @param data entity
         */
        void showFirstAuth(BankFirstAuthEntity data);

        /**
         * 显示银行卡验证码发送情况
         *
         * @param data entity
         */
        void showSecondAuth(BankSecondAuthEntity data);

        /**
         * 显示添加银行卡AuthParam验证信息
         *
         * @param data
         */
        void showAddBankCardFirstAuth(BankFirstAuthEntity data);

        /**
         * 显示添加银行卡code验证信息
         *
         * @param data entity
         */
        void showAddBankCardSecAuth(BankSecondAuthEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showOpenAccountResult(OpenAccountEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showInsProtocolResult(InsProtocolEntity data);
    }

    /**
     * Narrower view that holds only showOpenAccountResult, with the same signature as in View, so
     * one class can implement both interfaces without conflict.
     */
    interface SecondView extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showOpenAccountResult(OpenAccountEntity data);
    }

    /**
     * Returns Observables rather than finished results; each CommonResponse holds the entity that
     * the matching View method expects.
     */
    interface Model extends IModel {
        /**
         * 银行卡第一重认证
         *
         * @param param
         */
        Observable<CommonResponse<BankFirstAuthEntity>> bankFirstAuth(BankAuthFirstParam param);

        /**
         * 银行卡第二重认证
         *
         * @param param
         */
        Observable<CommonResponse<BankSecondAuthEntity>> bankSecondAuth(BankAuthSecondParam param);


        /**
         * 添加银行卡第一重认证
         *
         * @param param
         */
        Observable<CommonResponse<BankFirstAuthEntity>> addBankCardFirstAuth(AddOtherBankCardFirstAuthParam param);

        /**
         * 添加银行卡第二重认证
         *
         * @param param
         */
        Observable<CommonResponse<BankSecondAuthEntity>> addBankCardSecAuth(AddOtherBankCardSecAuthParam param);

        /**
         * 开户
         *
         * @param param
         */
        Observable<CommonResponse<OpenAccountEntity>> accountOpen(AccountOpenParam param);

        /**
         * 查询保险协议
         *
         * @param param
         */
        Observable<CommonResponse<InsProtocolEntity>> queryInsProtocol(QueryInsProtocolParam param);
    }
}
