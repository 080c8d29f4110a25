/*
 * Loads a paged wish income list into a WishProposalView. onRefresh fetches the first page behind
 * a loading indicator, and loadMore appends later pages. Both call mModel.wishIncomeList with a
 * caller-built map, subscribe on an IO thread, deliver on the main thread and end with the view's
 * lifecycle. A code of "0" passes the page data to the view, and any other code, null included,
 * goes to a fail callback with the server message. The injected fields exist only between
 * injection and onDestroy.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AssetDetailProposalPresenter extends BasePresenter<AssetDetailContract.Model, AssetDetailContract.WishProposalView> {
    /**
     * Every subscriber below is built with this handler. It is injected after construction and
     * cleared in onDestroy, so it is non-null only between those two points.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AssetDetailProposalPresenter(AssetDetailContract.Model model, AssetDetailContract.WishProposalView rootView) {
        super(model, rootView);
    }

    //Refresh
    public void onRefresh(Map<String, String> map) {
        // onRefresh and loadMore send the same kind of request, so the map alone decides which
        // page is fetched.
        mModel.wishIncomeList(map)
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
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishIncomeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishIncomeEntity>> response) {
                        // A null code compares as unequal and takes the fail branch. For example,
                        // code "0" shows the income page, while code "2" shows its message through
                        // showOnRefreshFail.
                        if ("0".equals(response.getCode())) {
                            mRootView.showOnRefreshProposalAssetsResult(response.getData());
                        } else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    //Loadmore
    public void loadMore(Map<String, String> map) {
        // No loading indicator is shown. Transport errors go to mErrorHandler and then to
        // showLoadMoreFail.
        mModel.wishIncomeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<WishIncomeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<WishIncomeEntity>> response) {
                        if ("0".equals(response.getCode())) {
                            mRootView.showLoadMoreProposalAssetsResult(response.getData());
                        } else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // mErrorHandler processes the failure first, and then the view receives
                        // the exception message. That message can be null, so showLoadMoreFail
                        // must handle null.
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class's teardown, so nothing injected stays
        // reachable from a destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
