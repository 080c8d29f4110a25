/*
 * Drives the add-bank-card screen: each public method asks the model for one request, runs it
 * through RxUtils scheduling and RxUtils.handleFinanceResult, which turns the CommonResponse
 * wrapper into the payload type the subscriber takes, and hands that payload to one show method of
 * the view. Loading is shown when the chain is subscribed and hidden in doFinally, so it clears
 * after success, error or completion. Every chain is bound to the view lifecycle, and errors reach
 * the injected RxErrorHandler through ErrorHandleSubscriber. openAccount joins the second auth and
 * account opening into one flow, copying values from the first response into the second request.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;
import android.text.TextUtils;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.InsProtocolEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.AddOtherBankCardFirstAuthParam;
import com.calmelia.wish.model.param.AddOtherBankCardSecAuthParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.Model, AddBankCardContract.View> {
    /**
     * Passed into each ErrorHandleSubscriber below; set by the members injector after construction
     * and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor with only the model and view; the three
     * fields above are filled afterwards, so they are still null inside the constructor.
     */
    @Inject
    AddBankCardPresenter(AddBankCardContract.Model model, AddBankCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the first bank-auth request and gives the view the BankFirstAuthEntity.
     */
    public void bankFirstAuth(BankAuthFirstParam param) {
        mModel.bankFirstAuth(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BankFirstAuthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankFirstAuthEntity bankFirstAuthEntity) {
                        mRootView.showFirstAuth(bankFirstAuthEntity);
                    }
                });
    }

    /**
     * Same pipeline as bankFirstAuth, feeding InsProtocolEntity to showInsProtocolResult.
     */
    public void queryInsProtocol(QueryInsProtocolParam param) {
        mModel.queryInsProtocol(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<InsProtocolEntity>(mErrorHandler) {
                    @Override
                    public void onNext(InsProtocolEntity insProtocolEntity) {
                        mRootView.showInsProtocolResult(insProtocolEntity);
                    }
                });
    }

    /**
     * The subscribeOn(mainThread) placed below doOnSubscribe makes the subscription reach
     * doOnSubscribe on the main thread, so showLoading touches the view there, while the
     * subscribeOn(io) above moves the model request itself onto io.
     */
    public void bankSecondAuth(BankAuthSecondParam param) {
        mModel.bankSecondAuth(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BankSecondAuthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankSecondAuthEntity bankSecondAuthEntity) {
                        mRootView.showSecondAuth(bankSecondAuthEntity);
                    }

                    // super.onError runs first so the RxErrorHandler still sees the error; the
                    // throwable's message is then also shown on the view, which no other
                    // subscriber in this class does.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same threading as bankSecondAuth, for adding another card; the result goes to
     * showAddBankCardFirstAuth and errors are left to the RxErrorHandler alone.
     */
    public void addBankCardFirstAuth(AddOtherBankCardFirstAuthParam param) {
        mModel.addBankCardFirstAuth(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BankFirstAuthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankFirstAuthEntity bankFirstAuthEntity) {
                        mRootView.showAddBankCardFirstAuth(bankFirstAuthEntity);
                    }
                });
    }

    /**
     * Second step of adding another card; the BankSecondAuthEntity goes to showAddBankCardSecAuth.
     */
    public void addBankCardSecAuth(AddOtherBankCardSecAuthParam param) {
        mModel.addBankCardSecAuth(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BankSecondAuthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankSecondAuthEntity bankSecondAuthEntity) {
                        mRootView.showAddBankCardSecAuth(bankSecondAuthEntity);
                    }
                });
    }

    // Runs the second bank auth, then opens the account with the returned bank account id
    public void openAccount(BankAuthSecondParam bankAuthParam, AccountOpenParam accountOpenParam) {
        // showLoading is called directly, synchronously on the caller's thread before the chain is
        // built, rather than in doOnSubscribe; the doFinally further down hides it.
        Observable<CommonResponse<BankSecondAuthEntity>> observable = mModel.bankSecondAuth(bankAuthParam);
        mRootView.showLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<CommonResponse<BankSecondAuthEntity>>() {
                    @Override
                    public void accept(CommonResponse<BankSecondAuthEntity> bankSecondAuthEntityCommonResponse) throws Exception {
                        // The raw response is judged by hand here because handleFinanceResult is
                        // applied only after the flatMap and so only to the account-open response:
                        // code "0" with data shows the auth result, anything else shows the server
                        // message.
                        if ("0".equals(bankSecondAuthEntityCommonResponse.getCode()) && bankSecondAuthEntityCommonResponse.getData() != null) {
                            mRootView.showSecondAuth(bankSecondAuthEntityCommonResponse.getData());
                        } else {
                            mRootView.showMessage(bankSecondAuthEntityCommonResponse.getMessage());
                        }
                    }
                })
                .filter(response -> "0".equals(response.getCode()) && response.getData() != null && response.getData().getBankAccountId() != null)
                .observeOn(Schedulers.io())
                .flatMap(new Function<CommonResponse<BankSecondAuthEntity>, ObservableSource<CommonResponse<OpenAccountEntity>>>() {
                    @Override
                    public ObservableSource<CommonResponse<OpenAccountEntity>> apply(CommonResponse<BankSecondAuthEntity> bankSecondAuthEntityCommonResponse) throws Exception {
                        // accountOpenParam is the caller's object and is changed in place: the
                        // sign number is copied only when non-empty, otherwise whatever it held
                        // stays, and the bank account id is always copied and is non-null because
                        // of the filter above.
                        if (bankSecondAuthEntityCommonResponse != null && !TextUtils.isEmpty(bankSecondAuthEntityCommonResponse.getData().getSignNo()))
                            accountOpenParam.setSignNo(bankSecondAuthEntityCommonResponse.getData().getSignNo());
                        accountOpenParam.setBankAccountId(bankSecondAuthEntityCommonResponse.getData().getBankAccountId());
                        return mModel.accountOpen(accountOpenParam);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtils.handleFinanceResult())
                .subscribe(new ErrorHandleSubscriber<OpenAccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OpenAccountEntity openAccountEntity) {
                        // Reached only after the auth passed the filter and the account-open
                        // response came through handleFinanceResult.
                        mRootView.showOpenAccountResult(openAccountEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the application, app manager or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
