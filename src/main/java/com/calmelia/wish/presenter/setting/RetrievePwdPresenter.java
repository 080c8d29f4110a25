package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.model.param.RegisterParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 找回登录密码: image code, SMS code, then the reset itself.
 */
public class RetrievePwdPresenter extends BasePresenter<SettingPwdContract.Model, SettingPwdContract.RetrievePwdView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RetrievePwdPresenter(SettingPwdContract.Model model, SettingPwdContract.RetrievePwdView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the image code, Base64 image bytes in a String.
     */
    public void queryImageAuthCode() {
        // Nothing is cached, so each call is a new request and replaces whatever image the view
        // shows.
        mModel.queryImageAuthCode()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The String is handed over undecoded. Turning it into an image is left to
                        // the view.
                        mRootView.showImageAuthCode(result);
                    }
                });
    }

    /**
     * Asks for an SMS code; the arguments go to the model in the order the screen gives them:
     * image code answer, mobile number, SMS purpose (e.g. "psw").
     */
    public void querySMSAuthCode(String imgValidCode, String mobile, String type) {
        // None of the three Strings is checked for null or empty. Their order must match
        // getSmsCode's parameters, because all three have the same type and a swap would still
        // compile.
        mModel.getSmsCode(imgValidCode, mobile, type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // A false answer reaches the view through onNext like a true one. Only a
                        // failed request skips it.
                        mRootView.showSMSAuthCode(result);
                    }
                });
    }

    /**
     * Resets the login password with the RSA-encrypted passwords and the SMS code in the param.
     */
    public void resetPwd(RegisterParam param) {
        // The param is passed on unchanged, and nothing here encrypts it.
        mModel.resetPwd(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showResetPwdResult(result);
                    }
                });
    }

    /**
     * The injected references are released after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created keep their own handler reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
