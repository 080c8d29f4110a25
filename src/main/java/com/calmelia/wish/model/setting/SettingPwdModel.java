/*
 * Serves the login-password settings contract by splitting calls between LoginService, for the
 * image code, the SMS code and the reset, and UserService, for changing the password. Each call
 * that reaches a service forwards its arguments unchanged and returns the service Observable.
 */
package com.calmelia.wish.model.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.LoginService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.param.ModifyLoginPwdParam;
import com.calmelia.wish.model.param.RegisterParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SettingPwdModel extends BaseModel implements SettingPwdContract.Model {

    public SettingPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<Boolean>> getSmsCode(String imgValidCode, String mobieNO, String type) {
        // The arguments pass straight to querySMSAuthCode in the same order: the image code, then
        // mobieNO, then type.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).querySMSAuthCode(imgValidCode, mobieNO, type);
    }

    @Override
    public Observable<CommonResponse<String>> submitNewPwd(Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<CommonResponse<Boolean>> modifyLoginPwd(ModifyLoginPwdParam paramBean) {
        // This is the only call in the class that goes through UserService rather than
        // LoginService.
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyLoginPwd(paramBean);
    }

    @Override
    public Observable<CommonResponse<String>> queryImageAuthCode() {
        // Needs no arguments; getSmsCode, in turn, expects an image code value from the caller as
        // its first argument.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).queryImageAuthCode();
    }

    @Override
    public Observable<CommonResponse<Boolean>> resetPwd(RegisterParam paramBean) {
        // The reset takes a RegisterParam rather than a type of its own and sends it to
        // LoginService.resetPwd.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).resetPwd(paramBean);
    }

}
