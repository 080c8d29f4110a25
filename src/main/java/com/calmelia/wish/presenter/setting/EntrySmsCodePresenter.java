package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 忘记支付密码 第一步: sends an SMS code to the account's phone and checks the code entered.
 */
public class EntrySmsCodePresenter extends BasePresenter<SettingPaymentPwdContract.Model, SettingPaymentPwdContract.EntrySmsView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public EntrySmsCodePresenter(SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.EntrySmsView rootView) {
        super(model, rootView);
    }

    /**
     * Has the server send an SMS code; its answer is the phone number the code went to.
     */
    public void queryAuthCode() {
        // The request takes no argument, so nothing from the screen goes into it.
        mModel.queryAuthCode()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The String reaches the view as received. A null or empty value is not
                        // filtered here.
                        mRootView.showSmsCodeResult(result);
                    }
                });
    }

    /**
     * Checks the SMS code entered; only a successful response reaches the view.
     */
    public void validTradePassword(ValidPaymentPwdAuthCodeParam param) {
        // Only onNext is overridden, so the view gets no callback when this fails. Any waiting
        // state the view sets must be cleared some other way.
        mModel.validTradePassword(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showValidTradePwdResult(result);
                    }
                });
    }

    /**
     * The injected references are released after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Earlier subscribers keep their own handler reference, so this does not affect a check
        // still in flight.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
