/*
 * Contract for listing bound Alipay accounts: an argument-free query emits a list of
 * AlipayAccountEntity that the view displays.
 */
package com.calmelia.wish.contract.finance;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description: 自己绑定的支付宝账号截面.
 * ================================================
 */
public interface AlipayAccountContract {

    interface View extends IView {
        void showAlipayAccounts(List<AlipayAccountEntity> entityList);
    }

    interface Model extends IModel {
        Observable<CommonResponse<List<AlipayAccountEntity>>> queryAlipayAccounts();
    }
}
