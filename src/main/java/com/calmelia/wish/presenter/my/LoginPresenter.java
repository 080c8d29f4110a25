/*
 * Handles a login screen's three requests: an SMS code for a phone number, login with a
 * LoginParam, and SMS login. Each passes its input to the model and runs the stream through the
 * shared scheduler, result and lifecycle transformers. Failures go to the injected RxErrorHandler
 * via ErrorHandleSubscriber. Only login also shows and hides a loading indicator around its
 * request.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.LoginContract;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.model.param.SMSLoginParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    public void querySmsCode(String phoneNo) {
        mModel.querySmsCode(phoneNo).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                    }
                });
    }

    public void login(LoginParam param) {
        // doOnSubscribe shows the indicator when the chain is subscribed. doFinally hides it once
        // the stream completes, fails or is disposed, so every outcome clears it, including the
        // lifecycle binding ending the stream.
        mModel.login(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity item) {
                        mRootView.showLoginResult(item);
                    }
                });
    }

    public void smsLogin(SMSLoginParam param) {
        // Shows no loading indicator. The result here is a RegisterInfoEntity, not the UserEntity
        // that login returns, and it goes to showSMSLoginResult.
        mModel.smsLogin(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RegisterInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RegisterInfoEntity item) {
                        mRootView.showSMSLoginResult(item);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a request begun after onDestroy would give its
        // subscriber a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
