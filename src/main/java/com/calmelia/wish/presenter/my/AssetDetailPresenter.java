/*
 * Loads a paged asset list into the view: queryAssetsList fetches the first page behind a loading
 * indicator, and loadMore fetches later pages with no indicator. Both call mModel.queryAssetsList
 * with a parameter map the caller builds. Each request is subscribed on an IO thread, delivered on
 * the main thread and bound to the view's lifecycle. A response whose code is "0" hands its data
 * to the view; any other code, including null, goes to a fail callback with the server message.
 * Injected fields are filled after construction and cleared in onDestroy, so requests need a fully
 * injected, not yet destroyed presenter.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.AssetDetailContract;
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

public class AssetDetailPresenter extends BasePresenter<AssetDetailContract.Model, AssetDetailContract.View> {
    /**
     * Every ErrorHandleSubscriber below is built with this handler. Field injection sets it only
     * after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AssetDetailPresenter(AssetDetailContract.Model model, AssetDetailContract.View rootView) {
        super(model, rootView);
    }

    //Refresh
    public void queryAssetsList(Map<String, String> map) {
        // The map is sent unchanged. Page number and size, if any, come from the caller; refresh
        // and loadMore differ only in how the result is shown.
        mModel.queryAssetsList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                }).doFinally(() -> {
                                 mRootView.hideLoading();//隐藏下拉刷新的进度条
                             })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishAwardEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishAwardEntity>> response) {
                        // Putting the literal first means a null code takes the fail branch
                        // instead of throwing. For example, code "0" shows the page, while code
                        // "1" passes its message to showOnRefreshFail.
                        if ("0".equals(response.getCode())) {
                            mRootView.showOnRefreshAssetsResult(response.getData());
                        } else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    //Loadmore
    public void loadMore(Map<String, String> map) {
        // There is no loading indicator here, so a slow load-more shows no progress. Network
        // errors go to mErrorHandler and then to showLoadMoreFail.
        mModel.queryAssetsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishAwardEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishAwardEntity>> response) {
                        if ("0".equals(response.getCode())) {
                            mRootView.showLoadMoreAssetsResult(response.getData());
                        } else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler deal with the failure before the view
                        // is told. The message passed on can be null for exceptions created
                        // without one, so showLoadMoreFail has to accept null.
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, so the presenter keeps no reference to
        // the handler, manager or Application once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
