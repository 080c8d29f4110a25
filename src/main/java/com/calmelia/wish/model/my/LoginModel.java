/*
 * Wraps the login service's account calls: password login, SMS login, registration, password reset
 * and requesting an SMS code. Each method forwards its typed parameter object or mobile string to
 * the same Retrofit service interface and returns the Observable unmodified.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.LoginService;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.model.param.RegisterParam;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<UserEntity>> login(LoginParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(param);
    }

    /**
     * SMS login replies with the same RegisterInfoEntity type as register, not the UserEntity that
     * password login returns.
     */
    @Override
    public Observable<CommonResponse<RegisterInfoEntity>> smsLogin(SMSLoginParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).smsLogin(param);
    }

    @Override
    public Observable<CommonResponse<RegisterInfoEntity>> register(RegisterParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).register(param);
    }

    /**
     * Reset reuses RegisterParam, so its fields travel in the same object type as registration.
     */
    @Override
    public Observable<CommonResponse<Boolean>> resetPwd(RegisterParam param){
        return mRepositoryManager.obtainRetrofitService(LoginService.class).resetPwd(param);
    }

    /**
     * Only the mobile number is sent, and the Boolean reply is handed back without being checked
     * here.
     */
    @Override
    public Observable<CommonResponse<Boolean>> querySmsCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).querySmsCode(mobile);
    }
}
