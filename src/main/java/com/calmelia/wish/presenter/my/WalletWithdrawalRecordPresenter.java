/*
 * Loads pages of wallet withdrawal records from the model and passes them to the record view.
 * onRefresh shows a loading indicator for the first page, while loadMore adds later pages without
 * one. Both run the request on the IO scheduler, deliver results on the main thread, and stop when
 * the view's lifecycle ends. A response counts as successful only when its code is the string "0".
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletWithdrawalRecordPresenter extends BasePresenter<WalletContract.WalletModel, WalletContract.RecordView> {
    /**
     * Injected after the constructor runs by the matching members injector, so these fields are
     * null inside the constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public WalletWithdrawalRecordPresenter(WalletContract.WalletModel model, WalletContract.RecordView rootView) {
        super(model, rootView);
    }

    /**
     * params is passed to the model unchanged, so paging keys such as the page number are the
     * caller's responsibility. A thrown error goes only to the default ErrorHandleSubscriber
     * handling; the view gets no showOnRefreshFail call in that case.
     */
    public void onRefresh(Map<String, String> params) {
        mModel.queryWalletWithdrawRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WithdrawalRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WithdrawalRecordEntity>> response) {
                        // Writing "0".equals(...) means a null code takes the failure branch
                        // instead of throwing. For example, code "1" with message "busy" calls
                        // showOnRefreshFail("busy").
                        if ("0".equals(response.getCode())) {
                            mRootView.showOnRefreshWithdrawalRecordResult(response.getData());
                        } else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same query as onRefresh but shows no loading indicator, and it reports failures of
     * both kinds through showLoadMoreFail.
     */
    public void loadMore(Map<String, String> params) {
        mModel.queryWalletWithdrawRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WithdrawalRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WithdrawalRecordEntity>> response) {
                        if ("0".equals(response.getCode())) {
                            mRootView.showLoadMoreWithdrawalRecordResult(response.getData());
                        } else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }

                    // super.onError passes the throwable to the injected error handler first; the
                    // view then gets t.getMessage(), which can be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    /**
     * The base cleanup runs first, then the injected references are dropped so the presenter no
     * longer holds the application after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
