/*
 * Loads the list of AlipayAccountEntity records from the contract model and hands it to the view,
 * with a loading indicator shown for the life of the request. The constructor receives the model
 * and the view. The three annotated fields are filled only after construction, so they are still
 * null inside the constructor.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AlipayAccountPresenter extends BasePresenter<AlipayAccountContract.Model, AlipayAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AlipayAccountPresenter(AlipayAccountContract.Model model, AlipayAccountContract.View rootView) {
        super(model, rootView);
    }

    public void queryAlipayAccounts() {
        mModel.queryAlipayAccounts()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<List<AlipayAccountEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AlipayAccountEntity> list) {
                        mRootView.showAlipayAccounts(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With these references dropped, no request may be started after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
