/*
 * Performs a supplementary deduction in two network steps. First the trade password is checked,
 * and the trade-period update is sent only when that check's data code is TRADE_PWD_OK. A progress
 * dialog is shown before the chain starts and hidden in doFinally, whatever the outcome. Network
 * calls run on the io scheduler and view updates on the main thread. The update response passes
 * through RxUtils.handleFinanceResult before reaching the view. Errors go both to the injected
 * RxErrorHandler and to the view as a message.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProposalEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.calmelia.wish.utils.RxUtils;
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

public class SupplementDeductionPresenter extends BasePresenter<WishDeductionSettingContract.Model, WishDeductionSettingContract.SupplementView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Package-private constructor, so only code in this package, such as the factory, can build
     * it.
     */
    @Inject
    SupplementDeductionPresenter(WishDeductionSettingContract.Model model, WishDeductionSettingContract.SupplementView rootView) {
        super(model, rootView);
    }


    public void supplementDeduction(CheckTradePwdParam checkTradePwdParam,
                                    SupplementDeductionParam supplementDeductionParam) {
        // Both observables are obtained before anything subscribes. The update observable is
        // subscribed only inside flatMap, after the password check passes the filter.
        Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwdObservable = mModel.checkTradePwd(checkTradePwdParam);
        Observable<CommonResponse<TradeProposalEntity>> updateWishTradePeriodObservable = mModel.updateWishTradePeriod(supplementDeductionParam);
        // The dialog opens on the calling thread before the chain is subscribed; doFinally below
        // is what closes it.
        mRootView.showCommitTradeDataDialog();
        checkTradePwdObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<CommonResponse<CheckTradePwdEntity>>() {
                    @Override
                    public void accept(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        // An outer code of "0" with data present shows the password result;
                        // otherwise the server's message is shown. This runs for every check
                        // response, including ones the filter then drops.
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
                        // Only the data's own code is checked here, not the outer code tested
                        // above. Example: data code "TRADE_PWD_OK" passes. Any other data code, or
                        // missing data, yields false. In that case the stream completes without an
                        // item and no update is sent.
                        if (checkTradePwdEntityCommonResponse.getData() != null && checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                            return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                        }
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<CommonResponse<CheckTradePwdEntity>, ObservableSource<CommonResponse<TradeProposalEntity>>>() {
                    @Override
                    public ObservableSource<CommonResponse<TradeProposalEntity>> apply(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        // The incoming check response is ignored. Every check that passes the
                        // filter subscribes to the same update observable.
                        return updateWishTradePeriodObservable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion, on error or on disposal, so the dialog closes even
                        // when the filter drops the check or a request fails.
                        mRootView.hideCommitTradeDataDialog();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<TradeProposalEntity>(mErrorHandler) {
                    // The chain's output type is TradeProposalEntity, so the view receives the
                    // entity rather than the CommonResponse wrapper.
                    @Override
                    public void onNext(TradeProposalEntity entity) {
                        mRootView.showUpdateWishTradePeriodResult(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes t to the RxErrorHandler. Afterwards the view is
                        // also given t's message, which may be null.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer holds these
        // application-level objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
