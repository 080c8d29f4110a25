/*
 * Drives the trade screens of the finance flow. Each public method starts one model request, does
 * the network work on an IO thread and reports to the view on the main thread, with the stream
 * tied to the view's lifecycle. Most methods wrap the request in showLoading and a hideLoading in
 * doFinally. payProposal instead keeps a commit dialog open while it chains a password check into
 * a proposal submission. Failures reach the shared RxErrorHandler through ErrorHandleSubscriber,
 * and onDestroy drops the injected references.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.TradeContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProductListEntity;
import com.calmelia.wish.model.entity.TradeProposalResultEntity;
import com.calmelia.wish.model.param.AddTradeProposalParam;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradePresenter extends BasePresenter<TradeContract.Model, TradeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public TradePresenter(TradeContract.Model model, TradeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 支付提单融资(校验交易密码，添加交易凭证)
     * @param param1 校验交易密码参数
     * @param param2 添加交易凭证参数
     */
    public void payProposal(CheckTradePwdParam param1, AddTradeProposalParam param2) {
        // Both Observables are built up front. The proposal one is only subscribed inside flatMap
        // below, so its request depends on the password check passing.
        Observable<CommonResponse<CheckTradePwdEntity>>  checkTradePwdEntity = mModel.checkTradePwd(param1);
        Observable<CommonResponse<TradeProposalResultEntity>> addTradeProposalResultEntity = mModel.addTradeProposal(param2);

        // The dialog is opened here and closed in doFinally. doFinally runs on completion, error
        // or disposal, including when the filter drops the check response and the subscriber never
        // gets onNext.
        mRootView.showCommitTradeDataDialog();
        checkTradePwdEntity.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(checkTradePwdEntityCommonResponse -> {
                    // A response code of "0" with data present counts as a completed check, and
                    // the view gets the check result even if its data code is not TRADE_PWD_OK.
                    // Otherwise the server message is shown. This runs for every response, before
                    // the filter decides whether to continue.
                    if ("0".equals(checkTradePwdEntityCommonResponse.getCode()) && checkTradePwdEntityCommonResponse.getData() != null) {
                        mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                    } else {
                        mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                    }
                })
                .filter(checkTradePwdEntityCommonResponse -> {
                    // Only a nested data code equal to "TRADE_PWD_OK" passes. Null data, a null
                    // data code or any other code drops the item, so the chain completes without
                    // submitting the proposal. For example, code "0" with a different data code is
                    // shown to the view above but stops here.
                    if (checkTradePwdEntityCommonResponse.getData() != null) {
                        if (checkTradePwdEntityCommonResponse.getData().getCode() != null) {
                            return "TRADE_PWD_OK".equals(checkTradePwdEntityCommonResponse.getData().getCode());
                        }
                    }
                    return false;
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<CommonResponse<CheckTradePwdEntity>, ObservableSource<CommonResponse<TradeProposalResultEntity>>>() {
                    @Override
                    public ObservableSource<CommonResponse<TradeProposalResultEntity>> apply(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) throws Exception {
                        // The check response is ignored, and the stream continues with the
                        // proposal request built from param2.
                        return addTradeProposalResultEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideCommitTradeDataDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<TradeProposalResultEntity>(mErrorHandler) {
                    // handleFinanceResult changes the stream from CommonResponse of the entity to
                    // the entity itself, so onNext receives the unwrapped proposal result.
                    @Override
                    public void onNext(TradeProposalResultEntity tradeProposalResultEntity) {
                        mRootView.showAddTradeProposalResult(tradeProposalResultEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler processes the error first. Then the view is told the
                        // payment flow has ended, with the throwable's message, which can be null.
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    /**
     * 查询交易品种列表
     * @param proposalId 提单id
     */
    public void queryTradeProductList(String proposalId) {
        mModel.queryTradeProductList(proposalId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) below this operator makes this callback run on
                    // the main thread. The subscribeOn(io) above it still moves the request itself
                    // to an IO thread. The same layout repeats in the methods below.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the loading state is cleared in
                    // each case.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TradeProductListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(TradeProductListEntity tradeProductListEntity) {
                        mRootView.showTradeProductList(tradeProductListEntity);
                    }
                });
    }

    /**
     * 添加交易密码
     * @param param 参数
     */
    public void addTradePassword(AddTradePwdParam param) {
        // Sends the new trade password. After unwrapping, the view receives only the Boolean data
        // from the response.
        mModel.addTradePassword(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.showTradePwdResult(aBoolean);
                    }
                });
    }

    /**
     * 校验交易密码
     * @param param 参数
     */
    public void checkTradePwd(CheckTradePwdParam param) {
        // Unlike the other requests here, this keeps the raw CommonResponse so the presenter can
        // read the code itself, and it shows no loading state.
        mModel.checkTradePwd(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<CheckTradePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<CheckTradePwdEntity> checkTradePwdEntityCommonResponse) {
                        // Only the outer code is tested here, so the data passed to the view may
                        // be null. Any code other than "0" shows the server message instead.
                        if ("0".equals(checkTradePwdEntityCommonResponse.getCode())) {
                            mRootView.showCheckTradePwdResult(checkTradePwdEntityCommonResponse.getData());
                        } else {
                            mRootView.showMessage(checkTradePwdEntityCommonResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加交易凭证(添加融资申请)
     * @param param 参数
     */
    public void addTradeProposal(AddTradeProposalParam param) {
        // Submits the proposal on its own, with no password check first. Success and failure reach
        // the view through the same callbacks as the second half of payProposal.
        mModel.addTradeProposal(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TradeProposalResultEntity>(mErrorHandler) {
                    @Override
                    public void onNext(TradeProposalResultEntity tradeProposalResultEntity) {
                        mRootView.showAddTradeProposalResult(tradeProposalResultEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPaymentComplete(t.getMessage());
                    }
                });
    }

    /**
     * 是否设置交易密码
     */
    public void isSetTradePassword() {
        // Asks whether a trade password has been set and passes the unwrapped Boolean to
        // showHasTradePwd.
        mModel.isSetTradePassword()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.showHasTradePwd(aBoolean);
                    }
                });
    }

    /*
    * 查询渠道银行卡列表
    * @param institutionId 机构id
    * */
    public void queryChannelBankCardList(String institutionId) {
        // Loads the bank cards for one institution id. The presenter passes the unwrapped list to
        // the view without filtering or checking it.
        mModel.queryChannelBankCardList(institutionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ChannelBankCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ChannelBankCardEntity> channelBankCardEntityList) {
                        mRootView.showChannelBankCardList(channelBankCardEntityList);
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // Returns the base class value unchanged.
        return super.useEventBus();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the three injected references are cleared. Requests should
        // not be started after this, because new subscribers would receive a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
