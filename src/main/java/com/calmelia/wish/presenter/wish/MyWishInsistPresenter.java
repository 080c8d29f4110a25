/*
 * Drives the screen for a wish that is running: each public method takes a request from
 * WishInsistContract.Model, turns the wrapped response into its payload and hands it to one
 * WishInsistContract.View callback. Most methods share one chain: RxUtils scheduling and result
 * helpers, a subscription tied to the view's lifecycle, showLoading on subscribe, hideLoading when
 * the stream ends, and errors routed to the injected RxErrorHandler. withdrawal instead puts a
 * trade-password check in front of the withdrawal request and sends it only when the check's data
 * code is TRADE_PWD_OK. onDestroy clears the injected fields after the base teardown.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyWishInsistPresenter extends BasePresenter<WishInsistContract.Model, WishInsistContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    MyWishInsistPresenter(WishInsistContract.Model model, WishInsistContract.View rootView) {
        super(model, rootView);
    }

    // 坚持愿望数据
    public void queryWishRunningInfo(String wishId) {
        // The result helper turns the wrapped response into a bare WishDetailEntity before onNext
        // sees it; doFinally hides the loading view on success, on error and on disposal alike.
        mModel.queryWishRunningInfo(wishId).compose(RxUtils.rxSchedulerHelper())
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

    // 停止愿望
    public void stopWish(SetWishStatusParam param) {
        // Only a successful Boolean payload reaches onNext; failures go to mErrorHandler, so the
        // view hears about them only through that handler.
        mModel.stopWish(param).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.showStopWishResult(success);
                    }
                });
    }


    // 先校验交易密码，通过后再提现
    public void withdrawal(CheckTradePwdParam checkParam, String wishId) {
        // Both model observables are obtained up front, but the withdrawal one is only subscribed
        // to inside the flatMap below, after the password check passes.
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwdObservable = mModel.checkTradePwd(checkParam);
        WishIdParam param = new WishIdParam(wishId);
        Observable<CommonResponse<WithdrawEntity>> withdrawalObservable = mModel.withdrawal(param);
        // The commit dialog opens before subscription and is closed by the doFinally below,
        // however the chain ends.
        mRootView.showCommitTradeDataDialog();
        checkTradePwdObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<CommonResponse<CheckTradePwdEntity>>() {
                    @Override
                    public void accept(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        // A check reply counts as usable only when its top-level code is "0" and
                        // its data is non-null; anything else shows the server message, but it
                        // still goes on to the filter.
                        if ("0".equals(checkTradePwdEntityCommonResponse.getCode()) && checkTradePwdEntityCommonResponse.getData() != null) {
                            mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                        } else {
                            mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                        }
                    }
                })
                .filter(new Predicate<CommonResponse<CheckTradePwdEntity>>() {
                    @Override
                    public boolean test(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        // This is the gate for the withdrawal: the nested data code must equal
                        // TRADE_PWD_OK. A reply with code "0" and any other data code is shown to
                        // the view above and then dropped here, so the chain completes without a
                        // withdrawal and the dialog closes.
                        if (checkTradePwdEntityCommonResponse.getData() != null && checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                            return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                        }
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<CommonResponse<CheckTradePwdEntity>, ObservableSource<CommonResponse<WithdrawEntity>>>() {
                    @Override
                    public ObservableSource<CommonResponse<WithdrawEntity>> apply(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        return withdrawalObservable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideCommitTradeDataDialog();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<WithdrawEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WithdrawEntity entity) {
                        mRootView.showWithdrawalResult(entity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error handler runs first, and then the view receives the throwable's
                        // message, which may be null.
                        super.onError(throwable);
                        mRootView.showPaymentComplete(throwable.getMessage());
                    }
                });
    }


    // 删除愿望
    public void deleteWish(WishIdParam param) {
        // Uses the same loading and lifecycle handling as stopWish, and the Boolean payload goes
        // to the view unchanged.
        mModel.deleteWish(param).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.showDeleteWishResult(success);
                    }
                });
    }


     @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; every request method builds its
        // subscriber from mErrorHandler, so none of them should be called after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
