/*
 * Loads pages of wallet records for the detail view, either as a refresh or as an appended page.
 * Both paths call the same model query with the caller's parameter map and differ only in the view
 * callbacks they use. Each chain sets the io and main-thread schedulers itself rather than using
 * RxUtils, then checks the CommonResponse code. A code of "0" passes the page data on, and any
 * other code sends getMessage() to a failure callback. Only refresh shows a loading indicator;
 * only load-more also reports thrown errors to the view.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletDetailPresenter extends BasePresenter<WalletContract.WalletModel, WalletContract.WalletDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WalletDetailPresenter(WalletContract.WalletModel model, WalletContract.WalletDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 刷新
     */
    public void onRefresh(Map<String, String> params) {
        // Work runs on the io scheduler and results are observed on the Android main thread, so
        // every view callback below runs on the UI thread.
        mModel.queryWalletRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishAwardEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishAwardEntity>> tCommonResponse) {
                        // Constant first, so a null code takes the failure branch instead of
                        // throwing; e.g. code "0" shows the page, while "1" or null shows the
                        // message.
                        if ("0".equals(tCommonResponse.getCode())) {
                            mRootView.showOnRefreshWalletRecordResult(tCommonResponse.getData());
                        } else {
                            // A non-"0" code is still a normal emission, so the RxErrorHandler
                            // never sees it; only the view is told.
                            mRootView.showOnRefreshFail(tCommonResponse.getMessage());
                        }
                    }
                });

    }

    /**
     * 加载更多
     */
    public void loadMore(Map<String, String> params) {
        // No loading indicator here, and unlike onRefresh a thrown error also reaches the view
        // through the onError override below.
        mModel.queryWalletRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishAwardEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishAwardEntity>> tCommonResponse) {
                        if ("0".equals(tCommonResponse.getCode())) {
                            mRootView.showLoadMoreWalletRecordResult(tCommonResponse.getData());
                        } else {
                            mRootView.showLoadMoreFail(tCommonResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the RxErrorHandler path; showLoadMoreFail then gets
                        // the throwable's message, which may be null.
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); onRefresh and loadMore must not run afterwards, since
        // their subscribers would get a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
