/*
 * Sends the trade password pair from the screen and reports the server's Boolean to the view. The
 * call goes through the scheduler, result and lifecycle transformers. Errors are handled only by
 * the injected RxErrorHandler, so the view gets no result callback on failure.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 设置支付密码: sends the entered and the confirmed (encrypted) trade password.
 */
public class SettingPaymentPwdPresenter extends BasePresenter<SettingPaymentPwdContract.Model, SettingPaymentPwdContract.View> {
    /**
     * Needed by the subscriber in addTradePassword; field injection sets it after the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SettingPaymentPwdPresenter(SettingPaymentPwdContract.Model model, SettingPaymentPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view gets the server's Boolean unchanged; errors go to the shared handler.
     */
    public void addTradePassword(AddTradePwdParam param) {
        // The param goes to the model unchanged; no check or encoding happens in this presenter.
        mModel.addTradePassword(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // Both true and false reach the view here, so it must tell them apart.
                        mRootView.showAddTradePasswordResult(result);
                    }
                });
    }

    /**
     * The injected references are released after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
