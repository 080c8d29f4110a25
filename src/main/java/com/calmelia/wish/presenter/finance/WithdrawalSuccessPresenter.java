/*
 * Loads the result of a finished withdrawal and shows it on the success view. withdrawResult asks
 * the model for the result for a wish id and runs the request on the schedulers set by RxUtils. It
 * unwraps the finance response, ties the stream to the view lifecycle and shows loading while the
 * request runs. Each emitted WithdrawalSuccessEntity goes to showWithdrawalSuccessResult, and
 * errors go to the injected RxErrorHandler. onDestroy drops the injected references.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WithdrawalSuccessPresenter extends BasePresenter<WithdrawalContract.Model, WithdrawalContract.SuccessView> {

    @javax.inject.Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawalSuccessPresenter(WithdrawalContract.Model model, WithdrawalContract.SuccessView rootView) {
        super(model, rootView);
    }

    /**
     * hideLoading is in doFinally, which in RxJava runs on completion, on error and on disposal,
     * so the loading state is cleared even when the lifecycle binding ends the stream early.
     */
    public void withdrawResult(String wishId) {
        mModel.withdrawResult(wishId).compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleFinanceResult())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .doFinally(() -> mRootView.hideLoading())
            .subscribe(new ErrorHandleSubscriber<WithdrawalSuccessEntity>(mErrorHandler) {
                @Override
                public void onNext(WithdrawalSuccessEntity result) {
                    mRootView.showWithdrawalSuccessResult(result);
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, withdrawResult must not be called again, because it would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
