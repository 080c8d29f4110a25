/*
 * Drives a wish screen through the model. It fetches a wish's running info, either plainly or for
 * a partner account, fetches a simple wish detail and stops a wish. It also runs a trade-password
 * check that, on success, leads into a withdrawal. The single-request methods share one pipeline:
 * shared scheduling and result transformers, binding to the view's lifecycle, and a loading
 * indicator shown on subscribe and hidden in doFinally. Each hands one entity to one view
 * callback. The withdrawal chains two requests behind its own dialog. The injected fields are set
 * after construction and cleared in onDestroy, so requests only work between those two points.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoversWishInsistPresenter extends BasePresenter<WishInsistContract.Model, WishInsistContract.LoversView> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every request method passes it to its ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    LoversWishInsistPresenter(WishInsistContract.Model model, WishInsistContract.LoversView rootView) {
        super(model, rootView);
    }

    /**
     * On success the WishDetailEntity goes to showWishRunningInfoResult. Failures get only the
     * default handling of ErrorHandleSubscriber, so the view receives no dedicated failure
     * callback; doFinally hides the loading indicator after completion, error or lifecycle
     * disposal.
     */
    public void queryWishRunningInfo(String wishId) {
        mModel.queryWishRunningInfo(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishDetailEntity item) {
                        mRootView.showWishRunningInfoResult(item);
                    }
                });
    }

    /**
     * Same pipeline as queryWishRunningInfo, with partnerAccountId passed along and the result
     * reported through showParticipatorWishRunningInfoResult.
     */
    public void queryParticipatorWishRunningInfo(String wishId, String partnerAccountId) {
        mModel.queryParticipatorWishRunningInfo(wishId, partnerAccountId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishDetailEntity item) {
                        mRootView.showParticipatorWishRunningInfoResult(item);
                    }
                });
    }

    public void wishDetail(String wishId) {
        mModel.wishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity item) {
                        mRootView.showWishDetailResult(item);
                    }
                });
    }

    /**
     * The Boolean is passed on unchanged, so the view must handle both true and false.
     */
    public void stopWish(SetWishStatusParam param) {
        mModel.stopWish(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showStopWishResult(result);
                    }
                });
    }

    /**
     * 检查交易密码接口和提现接口串联调用
     */
    public void withdrawal(CheckTradePwdParam checkParam, String wishId) {
        // Both request observables are built before anything subscribes; the withdrawal one is
        // subscribed only inside flatMap, after the password check passes.
        Observable<CommonResponse<CheckTradePwdEntity>> checkObservable = mModel.checkTradePwd(checkParam);
        WishIdParam param = new WishIdParam(wishId);
        Observable<CommonResponse<WithdrawEntity>> withdrawObservable = mModel.withdrawal(param);
        // The dialog is shown before the chain starts, and only doFinally hides it, which runs on
        // completion, error or disposal, so every outcome closes it.
        mRootView.showCommitTradeDataDialog();
        checkObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // Code "0" with non-null data shows the check result; any other case shows the
                    // server message. This branch only updates the view and does not decide
                    // whether the withdrawal runs.
                    if ("0".equals(checkTradePwdEntityCommonResponse.getCode())
                            && checkTradePwdEntityCommonResponse.getData() != null) {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    } else {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> {
                    // Only the inner data code is checked, not the outer response code. Example:
                    // data code "TRADE_PWD_OK" passes and the withdrawal request follows. A
                    // different code or null data drops the item, so the stream completes with no
                    // onNext, no withdrawal request and the dialog hidden.
                    if (checkTradePwdEntityCommonResponse.getData() != null
                            && checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                        //校验交易密码成功
                        return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                    } else {
                        //校验交易密码失败，则不执行提现
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<CommonResponse<CheckTradePwdEntity>, ObservableSource<CommonResponse<WithdrawEntity>>>) checkTradePwdEntityCommonResponse -> withdrawObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideCommitTradeDataDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<WithdrawEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WithdrawEntity entity) {
                        mRootView.showWithdrawalResult(entity);
                    }

                    // After the default error handling, the view gets the throwable's message,
                    // which can be null, through showPaymentComplete.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    /**
     * Clears the injected fields after the base cleanup; new requests after this would give their
     * subscribers a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
