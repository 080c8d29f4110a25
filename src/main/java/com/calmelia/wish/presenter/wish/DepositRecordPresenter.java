/*
 * Loads the deposit records of one wish and hands them to the view. queryDepositRecordList sends
 * the wish id to the model and passes the stream through RxUtils' scheduler and result
 * transformers and the view's lifecycle binding. It then delivers the list of expected-period
 * entries to the view. Errors go to the injected RxErrorHandler, and loading is hidden whenever
 * the request ends.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 存款记录 presenter
 */
public class DepositRecordPresenter extends BasePresenter<DepositRecordContract.Model, DepositRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public DepositRecordPresenter(DepositRecordContract.Model model, DepositRecordContract.View rootView) {
        super(model, rootView);
    }

    public void queryDepositRecordList(String wishId) {
        // Items are WishDetailEntity.ExpectedPeriodListBean, the bean nested in the wish detail
        // entity. doFinally hides loading after success, after an error or after early disposal.
        // Nothing here shows loading, so the caller does.
        mModel.queryDepositRecordList(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<List<WishDetailEntity.ExpectedPeriodListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WishDetailEntity.ExpectedPeriodListBean> item) {
                        mRootView.showDepositRecordListResult(item);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A query started after this would build its subscriber
        // with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
