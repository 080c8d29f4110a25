/*
 * Runs the withdrawal flow. withdrawal checks the trade password and subscribes to the withdrawal
 * request for the given wish id only when the check returns TRADE_PWD_OK, with a commit dialog
 * open for the whole chain. The other two methods check password status or a password on their
 * own, rely on RxUtils.rxSchedulerHelper for threading and show no loading state. Errors go to the
 * injected RxErrorHandler, and onDestroy clears the injected references.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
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

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.Model, WithdrawalContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawalPresenter(WithdrawalContract.Model model, WithdrawalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请提现(校验交易密码，提现)
     * @param param1 校验交易密码参数
     * @param wishId 提现参数
     */
    public void withdrawal(CheckTradePwdParam param1, String wishId) {
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwdEntity = mModel.checkTradePwd(param1);

        // The wish id is wrapped into the request parameter. The withdrawal Observable is built
        // here, but it is only subscribed through flatMap after a passing check.
        WishIdParam param = new WishIdParam(wishId);
        Observable<CommonResponse<WithdrawEntity>> withdrawEntity = mModel.withdrawal(param);

        mRootView.showCommitTradeDataDialog();
        checkTradePwdEntity.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // Shows the check outcome for every response, including a wrong password,
                    // before the filter below decides whether to continue.
                    if ("0".equals(checkTradePwdEntityCommonResponse.getCode()) && checkTradePwdEntityCommonResponse.getData() != null) {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    } else {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> {
                    // Continues only when the nested data code equals "TRADE_PWD_OK". Otherwise
                    // the stream completes empty, doFinally closes the dialog and
                    // showWithdrawalResult is not called.
                    if (checkTradePwdEntityCommonResponse.getData() != null) {
                        if (checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                            return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                        }
                    }
                    return false;
                })
                .observeOn(Schedulers.io())
                .flatMap(checkTradePwdEntityCommonResponse -> {
                    // The check response is dropped, and the stream continues with the withdrawal
                    // response.
                    return withdrawEntity;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideCommitTradeDataDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<WithdrawEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WithdrawEntity withdrawEntity) {
                        mRootView.showWithdrawalResult(withdrawEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler has seen the error, the view gets the same
                        // payment-finished callback as the trade flow, with a message that may be
                        // null.
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    /**
     * 是否设置交易密码
     */
    public void isSetTradePassword() {
        // There is no explicit subscribeOn or observeOn here, so thread switching is left entirely
        // to rxSchedulerHelper.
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
     * 校验交易密码
     * @param param 参数
     */
    public void checkTradePwd(CheckTradePwdParam param) {
        // Unlike TradePresenter.checkTradePwd, the response is unwrapped by handleFinanceResult,
        // so the view receives only the CheckTradePwdEntity and this method never reads the outer
        // code itself.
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

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released. A request started
        // after this would hand its subscriber a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
