/*
 * Presenter for the second add-bank-card view: its one request, accountOpen, sends the
 * account-open call and passes the OpenAccountEntity to the SecondView. It uses the same
 * AddBankCardContract.Model as AddBankCardPresenter but reports to SecondView, and its injected
 * fields are filled and cleared in the same way.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddBankCardSecondPresenter extends BasePresenter<AddBankCardContract.Model, AddBankCardContract.SecondView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    AddBankCardSecondPresenter(AddBankCardContract.Model model, AddBankCardContract.SecondView rootView) {
        super(model, rootView);
    }


    /**
     * Threading mirrors AddBankCardPresenter.bankSecondAuth: the subscribeOn(mainThread) below
     * doOnSubscribe puts showLoading on the main thread while the request subscribes on io, and
     * doFinally hides loading after success or error.
     */
    public void accountOpen(AccountOpenParam param) {
        mModel.accountOpen(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenAccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OpenAccountEntity openAccountEntity) {
                        mRootView.showOpenAccountResult(openAccountEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
