/*
 * Contract for setting, verifying and resetting the payment password. One Model serves three
 * views: View adds a password, EntrySmsView handles an SMS step and verification, and ResetPwdView
 * fetches an auth code, verifies and resets. queryAuthCode yields the String that showAuthCode
 * takes.
 */
package com.calmelia.wish.contract.setting;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.ResetTradePwdParam;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface SettingPaymentPwdContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showAddTradePasswordResult(Boolean data);
    }

    interface EntrySmsView extends IView {
        void showValidTradePwdResult(Boolean data);

        void showSmsCodeResult(String data);
    }

    interface ResetPwdView extends IView {
        void showAuthCode(String data);

        void showValidTradePwdResult(Boolean data);

        void showResetTradePasswordResult(Boolean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<Boolean>> addTradePassword(AddTradePwdParam addTradePwdParam);

        Observable<CommonResponse<String>> queryAuthCode();

        /**
         * Validation results appear in both EntrySmsView and ResetPwdView, so this Boolean payload
         * can reach either screen.
         */
        Observable<CommonResponse<Boolean>> validTradePassword(@Body ValidPaymentPwdAuthCodeParam param);

        /**
         * Its Boolean payload matches showResetTradePasswordResult in ResetPwdView.
         */
        Observable<CommonResponse<Boolean>> resetTradePassword(ResetTradePwdParam resetTradePwdParam);

    }

}
