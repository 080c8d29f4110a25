/*
 * Fetches the wallet summary for the wallet view. queryWalletInfo takes no parameters and runs the
 * model's stream through the RxUtils transformers and the view's lifecycle binding. It shows a
 * loading indicator while the request is active and hands the WalletInfoEntity to showWalletInfo.
 * Errors go only to the injected RxErrorHandler, and onDestroy drops the injected references.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.model.entity.WalletInfoEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletPresenter extends BasePresenter<WalletContract.WalletModel, WalletContract.WalletView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WalletPresenter(WalletContract.WalletModel model, WalletContract.WalletView rootView) {
        super(model, rootView);
    }

    /**
     * 查询钱包信息
     */
    public void queryWalletInfo() {
        mModel.queryWalletInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WalletInfoEntity>(mErrorHandler) {

                    @Override
                    public void onNext(WalletInfoEntity walletInfoEntity) {
                        mRootView.showWalletInfo(walletInfoEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); queryWalletInfo must not be called afterwards, since
        // its subscriber would be built with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
