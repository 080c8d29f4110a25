/*
 * Backs the payment-password settings contract with four calls to UserService: adding a trade
 * password, resetting it, validating an SMS code and requesting that code. Each method gets the
 * service from the repository manager and returns its Observable untouched, with no threading or
 * error mapping added. The class keeps no state between calls and enforces no order among them, so
 * any sequence such as requesting the code before validating it is up to the caller.
 */
package com.calmelia.wish.model.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.ResetTradePwdParam;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettingPaymentPwdModel extends BaseModel implements SettingPaymentPwdContract.Model {

    public SettingPaymentPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<Boolean>> addTradePassword(AddTradePwdParam addTradePwdParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addTradePassword(addTradePwdParam);
    }

    @Override
    public Observable<CommonResponse<Boolean>> resetTradePassword(ResetTradePwdParam paramBean) {
        // The contract's resetTradePassword maps onto the service method resetPayPwd, and the
        // param bean is passed on as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPayPwd(paramBean);
    }

    @Override
    public Observable<CommonResponse<Boolean>> validTradePassword(ValidPaymentPwdAuthCodeParam paramBean) {
        // Despite the method name, the body is a ValidPaymentPwdAuthCodeParam, which carries only
        // the SMS code and no password.
        return mRepositoryManager.obtainRetrofitService(UserService.class).validTradePassword(paramBean);
    }

    @Override
    public Observable<CommonResponse<String>> queryAuthCode() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryAuthCode();
    }
}
