/*
 * Presents a completed wish: one method loads its detail for the view, and the other runs a
 * two-step withdrawal in which a trade-password check must pass before the withdrawal request is
 * subscribed. Both pipelines are bound to the view's lifecycle and send failures through the
 * injected error handler, whose subscribers pass results to view callbacks. The injected fields
 * are set after construction and cleared in onDestroy, so neither method may run before injection
 * or after destruction.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WishAchievedPresenter extends BasePresenter<WishAchievedContract.Model, WishAchievedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    WishAchievedPresenter(WishAchievedContract.Model model, WishAchievedContract.View rootView) {
        super(model, rootView);
    }

    //查询已达成心愿详情
    public void queryCompletedWishDetail(String wishId){
        // handleFinanceResult changes the stream from a response wrapper into the bare
        // CompletedWishDetailEntity, so onNext receives only the unwrapped detail.
        mModel.queryCompletedWishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CompletedWishDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CompletedWishDetailEntity item) {
                        mRootView.showQueryCompletedWishDetailResult(item);
                    }
                });
    }

    // 提现
    public void withdrawal(CheckTradePwdParam buyStockParam, String wishId) {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd =
                mModel.checkTradePwd(buyStockParam);

        WishIdParam wishIdParam = new WishIdParam(wishId);
        // Only built here; the flatMap below subscribes to it when a password check passes the
        // filter.
        Observable<CommonResponse<WithdrawEntity>> syncGetData = mModel.withdrawal(wishIdParam);

        // Shown before subscribing and hidden in doFinally, which runs on completion, error or
        // disposal, including when the filter lets nothing through.
        mRootView.showCommitTradeDataDialog();
        checkTradePwd.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // Reports the check to the view when the outer code is "0" and data is
                    // present; any other code, or null data, shows the server message instead, and
                    // the filter below decides separately whether to proceed.
                    if ("0".equals(checkTradePwdEntityCommonResponse.getCode()) && checkTradePwdEntityCommonResponse.getData() != null) {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    } else {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> {
                    // Only an inner code of TRADE_PWD_OK proceeds: outer "0" with inner
                    // TRADE_PWD_OK triggers the withdrawal, while outer "0" with any other inner
                    // code shows the check result and completes with no withdrawal and no onNext.
                    if (checkTradePwdEntityCommonResponse.getData() == null ||
                            checkTradePwdEntityCommonResponse.getData().getCode() == null) {
                        return false;
                    }
                    return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                })
                .observeOn(Schedulers.io())
                .flatMap(checkTradePwdEntityCommonResponse -> syncGetData)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideCommitTradeDataDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<WithdrawEntity>(mErrorHandler) {

                    @Override
                    public void onNext(WithdrawEntity value) {
                        mRootView.showWithdrawalResult(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the view also gets the throwable's
                        // message through showPaymentComplete.
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
