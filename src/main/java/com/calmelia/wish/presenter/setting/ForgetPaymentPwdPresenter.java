/*
 * Drives the payment-password reset screen. It sends three requests to the model: check a trade
 * password using a ValidPaymentPwdAuthCodeParam, fetch an auth code, and reset the trade password.
 * Each result is passed to a matching ResetPwdView callback. Every chain goes through the shared
 * RxUtils transformers and is bound to the view's lifecycle. Failures go to the injected
 * RxErrorHandler, so field injection must be complete before any request method is called.
 * onDestroy runs the base cleanup and then drops the injected references.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.model.param.ResetTradePwdParam;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPaymentPwdPresenter extends BasePresenter<SettingPaymentPwdContract.Model, SettingPaymentPwdContract.ResetPwdView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPaymentPwdPresenter(SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.ResetPwdView rootView) {
        super(model, rootView);
    }

    /**
     * This is the only request that shows and hides a loading indicator. It shows the indicator
     * when the subscription starts, and doFinally hides it whether the request succeeds, fails or
     * is disposed by the lifecycle binding.
     */
    public void validTradePassword(ValidPaymentPwdAuthCodeParam param) {
        mModel.validTradePassword(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean response) {
                        // The Boolean that comes out of handleFinanceResult is passed to the view
                        // unchanged.
                        mRootView.showValidTradePwdResult(response);
                    }
                });
    }

    /**
     * There are no loading callbacks here, unlike validTradePassword. The view only hears back
     * through showAuthCode, and only when a value arrives.
     */
    public void queryAuthCode(){
        mModel.queryAuthCode()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.showAuthCode(response);
                    }
                });
    }

    /**
     * This follows the same chain as queryAuthCode. The result flag is passed straight to
     * showResetTradePasswordResult, and errors go only to the error handler.
     */
    public void resetTradePassword(ResetTradePwdParam param){
        mModel.resetTradePassword(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.showResetTradePasswordResult(flag);
                    }
                });
    }


    /**
     * The base cleanup runs first, and then the injected references are cleared. After this, any
     * request method would build its ErrorHandleSubscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
