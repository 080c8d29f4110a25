/*
 * Drives the wallet withdrawal flow of WithdrawalContract.AwardView: a trade password check gates
 * a withdrawal request. It also offers standalone queries for whether a trade password is set and
 * for a password check. As the subscriber types show, each result is tied to the view's lifecycle
 * and unwrapped by RxUtils.handleFinanceResult into its payload type. Failures go to the injected
 * mErrorHandler, which onDestroy sets to null along with the other fields.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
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

public class AwardWithdrawalPresenter extends BasePresenter<WithdrawalContract.Model, WithdrawalContract.AwardView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AwardWithdrawalPresenter(WithdrawalContract.Model model, WithdrawalContract.AwardView rootView) {
        super(model, rootView);
    }

    /**
     * Both model observables are obtained before anything subscribes. The withdrawal one is
     * subscribed only through flatMap, so it is never subscribed when the check result is filtered
     * out.
     */
    public void withdrawal(CheckTradePwdParam checkTradePwdParam, AddWalletWithdrawParam walletWithdrawParam) {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd = this.mModel.checkTradePwd(checkTradePwdParam);
        final Observable<CommonResponse<String>> walletWithdraw = this.mModel.walletWithdraw(walletWithdrawParam);

        // The dialog is shown on the calling thread before the chain starts. It is hidden in
        // doFinally, which also runs when the filter drops the check result and the stream
        // completes empty.
        this.mRootView.showCommitTradeDataDialog();
        // The withdrawal request only runs once the trade password check succeeds
        checkTradePwd.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // A response whose code is not "0", or that has no data, shows its message.
                    // Otherwise the data goes to the view; for example, code "0" with data present
                    // calls showCheckTradePwdResult.
                    if (!"0".equals(checkTradePwdEntityCommonResponse.getCode()) || checkTradePwdEntityCommonResponse.getData() == null) {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    } else {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> {
                    // Only data whose own code is exactly "TRADE_PWD_OK" passes. Missing data or a
                    // missing code drops the item, which ends the stream without calling
                    // showWalletWithdraw.
                    if (checkTradePwdEntityCommonResponse.getData() != null && checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                        return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                    } else {
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(checkTradePwdEntityCommonResponse -> walletWithdraw)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    this.mRootView.hideCommitTradeDataDialog();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showWalletWithdraw(s);
                    }

                    @Override
                    public void onError(Throwable t) {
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

    public void isSetTradePassword() {
        mModel.isSetTradePassword()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showIsSetTradePasswordResult(item);
                    }
                });
    }

    /**
     * The same password check as inside withdrawal, but without the dialog or the follow-up
     * withdrawal; the unwrapped entity goes straight to the view.
     */
    public void checkTradePwd(CheckTradePwdParam param) {
        mModel.checkTradePwd(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckTradePwdEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CheckTradePwdEntity item) {
                        mRootView.showCheckTradePwdResult(item);
                    }
                });
    }
}
