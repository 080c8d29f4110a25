/*
 * Contract for login-password changes across three views: changing the password, entering a new
 * one, and recovering it through an image code and an SMS code. queryImageAuthCode yields the
 * string that showImageAuthCode takes.
 */
package com.calmelia.wish.contract.setting;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.param.ModifyLoginPwdParam;
import com.calmelia.wish.model.param.RegisterParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingPwdContract {
    interface ModifyLoginPwdView extends IView {
        void showModifyLoginPwdResult(Boolean data);
    }

    interface EntryNewPwdView extends IView {
        void showSubmitNewPwdResult(String data);
    }

    interface RetrievePwdView extends IView {
        void showImageAuthCode(String data);

        void showSMSAuthCode(Boolean data);

        void showResetPwdResult(Boolean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<Boolean>> modifyLoginPwd(ModifyLoginPwdParam modifyLoginPwdParam);

        Observable<CommonResponse<Boolean>> resetPwd(RegisterParam registerParam);

        /**
         * Takes the phone, an SMS type and an auth code as separate strings. Its Boolean payload
         * is what showSMSAuthCode takes, unlike the String returned by BindPhoneContract's
         * getSmsCode.
         */
        Observable<CommonResponse<Boolean>> getSmsCode(String phone, String smsType, String authCode);

        Observable<CommonResponse<String>> queryImageAuthCode();

        /**
         * Returns a String, unlike the Boolean of modifyLoginPwd and resetPwd, matching
         * showSubmitNewPwdResult.
         */
        Observable<CommonResponse<String>> submitNewPwd(Map<String, String> params);

    }

}
