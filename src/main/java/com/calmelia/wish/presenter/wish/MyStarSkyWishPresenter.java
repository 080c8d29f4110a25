/*
 * Loads pages of a wish list from the model and reports them to the view. Both public methods send
 * the caller's parameter map to the same query and treat response code "0" as success. They differ
 * only in which pair of view callbacks gets the data or the failure message. Both schedule the
 * request on io and deliver on the main thread, bind to the view's lifecycle and show the loading
 * indicator while the request runs. The injected fields are cleared in onDestroy.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyStarSkyWishPresenter extends BasePresenter<MyStarSkyWishContract.Model, MyStarSkyWishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    MyStarSkyWishPresenter(MyStarSkyWishContract.Model model, MyStarSkyWishContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model unchanged, and the presenter keeps no paging state, so the caller
     * chooses the page. A response code of "0" sends the data to showMyWishListResult. Any other
     * code, including null, sends the server message to showOnRefreshFail. Transport errors reach
     * only the default handling of ErrorHandleSubscriber and trigger no view failure callback.
     */
    public void onRefresh(Map<String, String> map) {
        mModel.queryMyWishList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<MyWishListEntity>>>(mErrorHandler) {
                    // The whole CommonResponse arrives here, with no result transformer, so the
                    // code check happens in the subscriber.
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<MyWishListEntity>> response) {
                        if ("0".equals(response.getCode())) {
                            mRootView.showMyWishListResult(response.getData());
                        } else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Same request and checks as onRefresh; success goes to showMyWishListMoreResult and a non-"0"
     * code goes to showLoadMoreFail, and the loading indicator is toggled the same way.
     */
    public void loadMore(Map<String, String> map) {
        mModel.queryMyWishList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<MyWishListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<MyWishListEntity>> response) {
                        if ("0".equals(response.getCode())) {
                            mRootView.showMyWishListMoreResult(response.getData());
                        } else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Clears the injected fields after the base cleanup; requests started afterwards would give
     * their subscribers a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
