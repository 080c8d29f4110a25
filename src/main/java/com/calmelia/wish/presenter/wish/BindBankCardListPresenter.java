/*
 * Asks the model for the bank cards bound under one institution id and gives the resulting list to
 * the view. The request passes through RxUtils' scheduler and result transformers and the view's
 * lifecycle binding. The loading state is hidden when the request ends, and failures go to the
 * injected RxErrorHandler instead of the view. onDestroy clears the injected fields, so a query
 * should be started only before it.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 查询某机构用户绑定的银行卡 presenter
 */
@ActivityScope
public class BindBankCardListPresenter extends BasePresenter<BindBankCardListContract.Model, BindBankCardListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    BindBankCardListPresenter(BindBankCardListContract.Model model, BindBankCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取某个机构用户绑定的银行卡列表
     */
    public void queryBindBankCardList(String institutionId) {
        // This method never calls showLoading, so the caller shows it. doFinally hides it after
        // success, after an error, or when the lifecycle binding ends the stream early.
        mModel.queryBindBankCardList(institutionId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<List<ChannelBankCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ChannelBankCardEntity> list) {
                        // The list is passed on exactly as emitted, whether or not it is empty.
                        mRootView.showBindBankCardListResult(list);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. From here on mErrorHandler is null, so a new query
        // would hand null to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
