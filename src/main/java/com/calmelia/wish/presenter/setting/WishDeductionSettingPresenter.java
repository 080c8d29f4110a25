/*
 * Drives a deduction-setting screen: it checks the trade password and, once that check passes,
 * executes the wish. It also offers the password-set query, the password check and the wish
 * execution as separate requests. Each method takes an Observable from mModel, adds scheduling,
 * response unwrapping and lifecycle binding, and hands results to mRootView's show callbacks.
 * Errors go to mErrorHandler through ErrorHandleSubscriber. The three fields are injected after
 * construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 扣款设置
 */
@ActivityScope
public class WishDeductionSettingPresenter extends BasePresenter<WishDeductionSettingContract.Model, WishDeductionSettingContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so it must be injected before any request
     * method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Model and view go to BasePresenter, and the methods below reach them as the inherited mModel
     * and mRootView.
     */
    @Inject
    WishDeductionSettingPresenter(WishDeductionSettingContract.Model model, WishDeductionSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Chains the two requests: the execute Observable is only subscribed inside flatMap, after a
     * password-check response passes the filter, and one progress dialog covers both steps.
     */
    public void submitWish(CheckTradePwdParam checkTradePwdParam, ExecuteWishParam executeWishParam) {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwdObs = mModel.checkTradePwd(checkTradePwdParam);
        Observable<CommonResponse<WishExecuteEntity>> submitWishObs = mModel.wishExecute(executeWishParam);

        // Shown before subscribing, and the doFinally below is its only matching hide.
        mRootView.showCommitTradeDataDialog();

        // Every check response reaches doOnNext, but only one whose data code is TRADE_PWD_OK
        // passes the filter. For example, a response with code "0" and a different data code is
        // shown to the view and then dropped, so the stream completes with no onNext and no
        // execute request.
        checkTradePwdObs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // Success needs both code "0" and non-null data; anything else shows the
                    // server message instead.
                    if ("0".equals(checkTradePwdEntityCommonResponse.getCode()) && checkTradePwdEntityCommonResponse.getData() != null) {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    } else {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> checkTradePwdEntityCommonResponse.getData() != null && checkTradePwdEntityCommonResponse.getData().getCode() != null && "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode()))
                .observeOn(Schedulers.io())
                .flatMap(checkTradePwdEntityCommonResponse -> submitWishObs)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the dialog also closes when the
                    // filter drops the check response.
                    mRootView.hideCommitTradeDataDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<WishExecuteEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishExecuteEntity entity) {
                        mRootView.showSubmitWishResult(entity);
                    }

                    // super.onError hands the error to mErrorHandler first; the view then gets the
                    // throwable's message, which may be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    /**
     * Asks whether a trade password is set and passes the unwrapped Boolean to the view, with no
     * dialog.
     */
    public void isSetTradePassword() {
        mModel.isSetTradePassword().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleFinanceResult()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showIsSetTradePasswordResult(item);
                    }
                });
    }

    /**
     * Standalone password check; unlike submitWish, nothing follows the result.
     */
    public void checkTradePwd(CheckTradePwdParam checkTradePwdParam) {
        mModel.checkTradePwd(checkTradePwdParam).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleFinanceResult()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckTradePwdEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CheckTradePwdEntity item) {
                        mRootView.showCheckTradePwdResult(item);
                    }
                });
    }

    /**
     * Executes the wish with no password check and no progress dialog.
     */
    public void wishExecute(ExecuteWishParam executeWishParam) {
        mModel.wishExecute(executeWishParam).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleFinanceResult()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishExecuteEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishExecuteEntity item) {
                        mRootView.showSubmitWishResult(item);
                    }
                });
    }

    /**
     * Drops the injected references after the base cleanup, so no request method should be called
     * on this instance afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
