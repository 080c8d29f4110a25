/*
 * Loads the list of banks supported for a proposal id and gives it to the view. The request goes
 * through RxUtils scheduling and result handling, is bound to the view lifecycle and reports
 * errors to the injected RxErrorHandler; unlike the add-card presenters it shows no loading
 * indicator.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.BankCardListContract;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BankCardListPresenter extends BasePresenter<BankCardListContract.Model, BankCardListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    BankCardListPresenter(BankCardListContract.Model model, BankCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * proposalId is passed to the model as is, and the request actually made is
     * querySupportBankList.
     */
    public void queryAllBankList(String proposalId) {
        mModel.querySupportBankList(proposalId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BankInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BankInfoEntity> bankInfoEntities) {
                        mRootView.showSupportBankListResult(bankInfoEntities);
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
