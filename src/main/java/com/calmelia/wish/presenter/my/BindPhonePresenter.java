/*
 * Drives a phone-binding screen: getSmsCode and bindPhone each send a parameter map to the model
 * and return a String to the view. Each resulting stream goes through the shared scheduler, result
 * and lifecycle transformers before it is subscribed. Successes go to the matching view callback.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber, not to the view.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.BindPhoneContract;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    Application mApplication;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    public void getSmsCode(Map<String, String> param) {
        // The map goes to the model unchanged; its keys and values are not checked here.
        mModel.getSmsCode(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showSmsCodeResult(result);
                    }
                });
    }

    public void bindPhone(Map<String, String> param) {
        mModel.bindPhone(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showBindPhoneResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after the base class has run its own teardown. A request
        // started after onDestroy would give its subscriber a null error handler, so no call
        // should follow destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
