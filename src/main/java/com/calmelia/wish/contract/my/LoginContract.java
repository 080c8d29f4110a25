/*
 * Contract for login and registration, with interfaces named LoginView and LoginModel. The Model
 * offers password login, SMS login, registration, password reset and an SMS code request. The View
 * has callbacks only for password login and SMS login.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.model.param.RegisterParam;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void showLoginResult(UserEntity data);

        void showSMSLoginResult(RegisterInfoEntity data);
    }

    interface LoginModel extends IModel {
        Observable<CommonResponse<UserEntity>> login(LoginParam loginParam);

        Observable<CommonResponse<Boolean>> resetPwd(RegisterParam registerParam);

        /**
         * SMS login and registration both yield a RegisterInfoEntity, the type that
         * showSMSLoginResult takes.
         */
        Observable<CommonResponse<RegisterInfoEntity>> smsLogin(SMSLoginParam smsLoginParam);

        Observable<CommonResponse<Boolean>> querySmsCode(String phone);

        Observable<CommonResponse<RegisterInfoEntity>> register(RegisterParam registerParam);
    }
}
